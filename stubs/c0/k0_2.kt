// Stands in for a Compose text-field layout value under its obfuscated name (only the members named): f = a packed
// text range, a()..d() = the four edge positions it may have (null when there is none).
package c0

abstract class k0_2(@JvmField val f: Long) {
    abstract fun a(): Int?
    abstract fun b(): Int?
    abstract fun c(): Int?
    abstract fun d(): Int?
}
