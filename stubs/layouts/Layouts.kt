// Stand in for foundation-layout names under invented names in package layouts: BoxPolicyKt.columnPolicy
// (columnMeasurePolicy), BoxPolicyFactory.boxPolicy (maybeCachedBoxMeasurePolicy), Spacings (top = Arrangement.Top,
// spaced(dp) = spacedBy).
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composeadapters.anyDp

object BoxPolicyKt {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s.p_2.a(arrangement, alignment, composer, changed)
}

object BoxPolicyFactory {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        s.l_2.e(alignment, propagateMinConstraints)
}

object Spacings {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun spaced(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(anyDp(space))
}
