/*
 * Invokes one of three composables for the captured variant: 0 calls AppCategoryUpdater.update, 1
 * and 2 call StatsSSkeleton, and 3 or any other value calls StatsSkeletonFromDigits.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.ui.categories.AppCategoryUpdater

// Re-runs the captured composable with its list when its scope recomposes.
internal class ComposableCallLambda(
    private val items: List<*>?,
    private val changed: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            // Each branch passes the changed flags with bit 0 set before updateChangedFlags, for
            // example changed 6 becomes 7.
            0 -> AppCategoryUpdater.update(items, composer, updateChangedFlags(changed or 1))
            1 -> StatsSSkeleton(items, composer, updateChangedFlags(changed or 1))
            2 -> StatsSSkeleton(items, composer, updateChangedFlags(changed or 1))
            3 -> StatsSkeletonFromDigits(items, composer, updateChangedFlags(changed or 1))
            else -> StatsSkeletonFromDigits(items, composer, updateChangedFlags(changed or 1))
        }
    }
}
