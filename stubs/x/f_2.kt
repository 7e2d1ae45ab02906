// Stands in for foundation's RoundedCornerShape(size.dp) under the R8 name x.f_2.a (size as Float or Int).
package x

import androidx.compose.foundation.shape.RoundedCornerShape
import composeadapters.anyDp

object f_2 {
    @JvmStatic fun a(size: Any): RoundedCornerShape = RoundedCornerShape(anyDp(size))
}
