/*
 * Maps an integer type code to a view model operation each time it is invoked as a click handler.
 * Codes 0–2, 4, 9, 10 and any unlisted code call refresh directly. Codes 3, 5–8 and 11 launch a
 * history rebuild or a data generator in the view model's scope.
 */
package app.ui.debug

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import app.stats.HistoryRebuildLambda
import app.stats.rebuildHistorySummaries
import app.stats.DebugTestDataGenerator
import app.stats.DebugBaseRecordsGenerator
import com.oblatia.app.stats.DebugSampleGenerator
import kotlinx.coroutines.launch

class SummaryTablesAction(
    private val selectedSection: DebugSummaryTablesViewModel,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> selectedSection.refresh()
            1 -> selectedSection.refresh()
            2 -> selectedSection.refresh()
            // Codes 3 and 7 run the same rebuild.
            3 -> selectedSection.viewModelScope.launch { selectedSection.rebuildHistorySummaries() }
            4 -> selectedSection.refresh()
            // A new generator is built on each click and invoked at once inside the launched
            // coroutine.
            5 -> selectedSection.viewModelScope.launch { DebugTestDataGenerator(selectedSection)() }
            6 -> selectedSection.viewModelScope.launch { DebugSampleGenerator(selectedSection)() }
            7 -> selectedSection.viewModelScope.launch { selectedSection.rebuildHistorySummaries() }
            8 -> selectedSection.viewModelScope.launch { DebugBaseRecordsGenerator(selectedSection)() }
            9 -> selectedSection.refresh()
            10 -> selectedSection.refresh()
            11 -> selectedSection.viewModelScope.launch { HistoryRebuildLambda(selectedSection)() }
            else -> selectedSection.refresh()
        }
    }
}
