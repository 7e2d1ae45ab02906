// Stands in for foundation's RoundedCornerShape(size.dp) under the invented name shape.StrokeType.rounded.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object StrokeType {
    @JvmStatic fun rounded(size: Any): RoundedCornerShape = x.f_2.a(size)
}
