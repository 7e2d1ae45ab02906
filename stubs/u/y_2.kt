// Stands in for an effect handle under its obfuscated name: b = start, c = stop.
package u

interface y_2 {
    fun b()

    fun c()
}
