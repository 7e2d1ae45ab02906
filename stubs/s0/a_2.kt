// Stands in for androidx.compose.ui.geometry.CornerRadius's members on the packed value under the obfuscated name
// s0.a_2: b = x.
package s0

object a_2 {
    @JvmStatic fun b(radius: Long): Float = Float.fromBits((radius ushr 32).toInt())
}
