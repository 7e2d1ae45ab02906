// Stands in for material3's RadioButtonTokens (internal there) under the invented name SelectionIndicatorTokens:
// Size = IconSize, the radio button's outer size (20dp).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.tokens

import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.ui.unit.Dp

object SelectionIndicatorTokens {
    val Size: Dp get() = RadioButtonTokens.IconSize
}
