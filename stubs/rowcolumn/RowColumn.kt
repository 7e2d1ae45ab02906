// Stand in for foundation-layout names under invented names in package rowcolumn: RowPolicies.rowPolicy
// (rowMeasurePolicy), ColumnPolicies.columnPolicy (columnMeasurePolicy), BoxPolicies.boxPolicy
// (maybeCachedBoxMeasurePolicy), Arrangements (top, center, spacedBy), WeightModifiers.weight (RowScope.weight),
// RowScopeImpl (a RowScope handing on to RowScopeInstance; INSTANCE = itself).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rowcolumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composeadapters.anyDp

object RowScopeImpl : RowScope by RowScopeInstance {
    val INSTANCE: RowScopeImpl get() = this
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s.t0_2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s.p_2.a(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        s.l_2.e(alignment, propagateMinConstraints)
}

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic fun spacedBy(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(anyDp(space))
}

object WeightModifiers {
    @JvmStatic fun weight(scope: RowScope, weight: Float): Modifier = s.w0_2.a(scope, weight)
}
