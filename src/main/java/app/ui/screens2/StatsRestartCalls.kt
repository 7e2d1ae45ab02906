/*
 * Adapts stats pieces for callers that pass the Composer and change flags explicitly, running each
 * body through callComposable. Of those flags, only StatsScreen reads its default mask.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.stats.AppDailyUsageRankingData
import com.oblatia.app.ui.viewmodel.StatsViewModel
import composeadapters.callComposable

// The stats pieces in the lowered form ParamContentLambda restarts them with (..., composer, changed[, default]).

/** 整数选择：减一、当前值、加一，改动交给 onValueChange */
fun IntValueSelector(value: Int, onValueChange: (Int) -> Unit, composer: Composer, changed: Int) = callComposable(composer) {
    // No bounds are applied: at 0 the minus button hands -1 to onValueChange. The displayed number
    // changes only when the caller passes a new value.
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onValueChange(value - 1) }) { Text("-") }
        Text(value.toString())
        TextButton(onClick = { onValueChange(value + 1) }) { Text("+") }
    }
}

fun UsageRankingItem(item: AppDailyUsageRankingData, rank: Int, composer: Composer, changed: Int) =
    callComposable(composer) { UsageRankingItem(item, rank) }

/**
 * Bit 1 of default means no view model was supplied, so StatsScreen() obtains its default one. For
 * example, default 1 calls StatsScreen(), and default 0 calls StatsScreen(viewModel).
 */
fun StatsScreen(viewModel: StatsViewModel, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { if (default and 1 != 0) StatsScreen() else StatsScreen(viewModel) }
