/*
 * Resumes DebugSummaryTablesViewModel.loadSummaryTables. On each resume it stores the incoming
 * result, sets the top bit of label and calls that function again with the held view model and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.stats

import com.oblatia.app.ui.viewmodel.DebugSummaryTablesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DebugSummaryTablesContinuation(
    val viewModel: DebugSummaryTablesViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var tableViewModel: DebugSummaryTablesViewModel? = null
    var cachedTable: Any? = null
    var cachedRows: Any? = null
    var cachedKey: Any? = null
    var pendingItems: Iterator<*>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets the sign bit but keeps the step number in the low bits, so a
        // label of 2 becomes Int.MIN_VALUE + 2.
        this.label = label or Int.MIN_VALUE
        return DebugSummaryTablesViewModel.loadSummaryTables(viewModel, this)
    }
}
