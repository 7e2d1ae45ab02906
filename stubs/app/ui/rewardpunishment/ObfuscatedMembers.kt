// Stand in for companion members of androidx.compose.ui.graphics.Color that this package's source-form code reads
// under their R8 names: Color.c (LightGray), Color.d (White).
package app.ui.rewardpunishment

import androidx.compose.ui.graphics.Color

val Color.Companion.c: Color get() = LightGray

val Color.Companion.d: Color get() = White
