package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.stats.AppDailyUsageRankingData
import app.ui.screens2.IntValueSelector
import app.ui.screens2.StatsScreen
import app.ui.screens2.UsageRankingItem
import com.oblatia.app.ui.viewmodel.StatsViewModel

/**
 * Recompose callback that calls one of three composables again with the captured arguments.
 * For variant 2 [number] holds the changed flags and [flags] the default-argument mask.
 */
class ParamContentLambda(
    val number: Int,
    val flags: Int,
    val argument: Any?,
    val variant: Int,
) : (Composer, Int) -> Unit {

    constructor(number: Int, flags: Int, onValueChange: (Int) -> Unit) : this(number, flags, onValueChange, 0)

    /**
     * Each cast assumes the argument matches the variant's composable. A mismatch throws
     * ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The stored flags are reused, with bit 1 forcing
        // the call to recompose.
        when (variant) {
            0 -> IntValueSelector(number, argument as (Int) -> Unit, composer, updateChangedFlags(flags or 1))
            1 -> UsageRankingItem(argument as AppDailyUsageRankingData, number, composer, updateChangedFlags(flags or 1))
            else -> StatsScreen(argument as StatsViewModel, composer, updateChangedFlags(number or 1), flags)
        }
    }
}
