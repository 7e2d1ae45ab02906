// Stands in for androidx.compose.ui.graphics.vector's DefaultFillType holder under the R8 name z0.b0_2 (a = NonZero).
package z0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object b0_2 {
    val a: PathFillType = DefaultFillType
}
