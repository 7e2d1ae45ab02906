// Stands in for androidx.compose.ui.geometry.Size's members on the packed value under the obfuscated name s0.f_2:
// d = width, b = height.
package s0

object f_2 {
    @JvmStatic fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic fun b(size: Long): Float = Float.fromBits(size.toInt())
}
