// Stands in for androidx.compose.ui.unit names under invented ones: Dp = the boxed IntOffset (a2.h_2, with its
// packed helpers y, plus, minus), PackedSize = a packed IntSize.
package app.ui.unit

typealias Dp = a2.h_2

/** A packed androidx.compose.ui.unit.IntSize (width in the high 32 bits, height in the low). */
class PackedSize(@JvmField val packedValue: Long) {
    fun toIntSize() = androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), packedValue.toInt())

    override fun equals(other: Any?) = other is PackedSize && other.packedValue == packedValue

    override fun hashCode() = packedValue.hashCode()
}
