// Stands in for a pair of Int coordinates (x, y) under its obfuscated name.
package u1

class f_2(@JvmField val a: Int, @JvmField val b: Int)
