// Stands in for kotlin.collections.EmptyMap under its obfuscated name (v = the instance).
package c8

object x_2 {
    @JvmField val v: Map<Any?, Nothing> = emptyMap()
}
