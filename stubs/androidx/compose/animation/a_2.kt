// Stands in for animation's default specs under the R8 name a_2: d = DefaultSizeAnimationSpec, c_3 =
// DefaultOffsetAnimationSpec (springs at StiffnessMediumLow with the unit visibility threshold).
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmField val d: FiniteAnimationSpec<IntSize> = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize(1, 1))

    @JvmField val c_3: FiniteAnimationSpec<IntOffset> = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1))
}
