// Stands in for the boxed form of androidx.compose.ui.graphics.TransformOrigin under its obfuscated name: a = the
// packed value (pivot fraction x float bits in the high 32 bits, y in the low); b = Center packed.
package t0

import androidx.compose.ui.graphics.TransformOrigin

class z0_2(@JvmField val a: Long) {
    fun toTransformOrigin(): TransformOrigin = TransformOrigin(Float.fromBits((a ushr 32).toInt()), Float.fromBits(a.toInt()))

    override fun equals(other: Any?): Boolean = other is z0_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = toTransformOrigin().toString()

    companion object {
        @JvmField val b: Long = pack(TransformOrigin.Center)

        @JvmStatic fun pack(origin: TransformOrigin): Long =
            (origin.pivotFractionX.toRawBits().toLong() shl 32) or (origin.pivotFractionY.toRawBits().toLong() and 0xffffffffL)
    }
}
