// Stands in for the boxed form of androidx.compose.ui.geometry.Offset under its obfuscated name: a = the packed
// value (x float bits in the high 32 bits, y in the low); d(packed) = x and e(packed) = y of a packed offset.
package s0

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a: Long) {
    fun toOffset(): Offset = Offset(Float.fromBits((a ushr 32).toInt()), Float.fromBits(a.toInt()))

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = toOffset().toString()

    companion object {
        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic fun e(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
