/*
 * Lets callers run the summary-tables view model's refresh as a suspend call that returns only
 * after refresh does.
 */
package app.ui.debug

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel

/**
 * 汇总表刷新动作 - 调用 DebugSummaryTablesViewModel.refresh()
 */
class SummaryTablesRefreshAction(private val viewModel: DebugSummaryTablesViewModel) {
    /**
     * 触发汇总表刷新
     */
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
