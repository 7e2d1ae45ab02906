// Stands in for the boxed form of androidx.compose.ui.unit.IntSize under its obfuscated name: a = the packed
// value (width in the high 32 bits, height in the low), b = height of a packed size, a(x, y) = equality.
package a2

import androidx.compose.ui.unit.IntSize

class j_2(@JvmField val a: Long) {
    fun toIntSize(): IntSize = IntSize((a shr 32).toInt(), b(a))

    override fun equals(other: Any?): Boolean = other is j_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = toIntSize().toString()

    companion object {
        @JvmStatic fun b(packed: Long): Int = (packed and 0xffffffffL).toInt()

        @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
    }
}
