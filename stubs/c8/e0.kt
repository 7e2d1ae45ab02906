// Stands in for the Kotlin collections members merged under the R8 name c8.e0 that the code calls: k2 = toMap (a
// copy of the map).
package c8

object e0 {
    @JvmStatic fun <K, V> k2(map: Map<out K, V>): Map<K, V> = map.toMap()
}
