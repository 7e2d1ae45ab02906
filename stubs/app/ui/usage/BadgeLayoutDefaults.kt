// Stands in for material3's private Tab layout constants (same values): the last text baseline's distance from the
// indicator top with an icon for one line (14dp) and two lines (6dp), the first baseline's distance from the icon
// bottom (20sp) and the text's horizontal padding (16dp).
package app.ui.usage

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object BadgeLayoutDefaults {
    val EqualBaselinePadding = 14.dp
    val UnequalBaselinePadding = 6.dp
    val LabelSpacing = 20.sp
    val ItemPadding = 16.dp
}
