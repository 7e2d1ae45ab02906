/*
 * Holds one AppInfoEntity and the caller's changed flags. When Compose invokes it with a composer,
 * it ignores its Int argument and draws either the item view or the card view for that entity, as
 * chosen by variant.
 */
package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.RecomposeScopeImplKt
import com.oblatia.app.data.entity.AppInfoEntity
import common.AppInfoViews
import kotlin.jvm.internal.Lambda

class AppInfoLambda(
    @JvmField val entity: AppInfoEntity,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            // Variant 0 draws the item view. Bit 1 is set on changed before updateChangedFlags in
            // both branches.
            0 -> AppInfoViews.AppInfoItem(entity, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
            else -> AppInfoViews.AppInfoCard(entity, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        }
    }
}
