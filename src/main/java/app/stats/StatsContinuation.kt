/*
 * Resumes StatsViewModel.loadCalendarData: invokeSuspend saves the result, sets the sign bit of
 * label and calls it again with the held view model and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StatsContinuation(
    val viewModel: StatsViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedViewModel: StatsViewModel? = null
    var calendar: Calendar? = null
    var cache: Map<*, *>? = null
    var result: Any? = null
    var label: Int = 0
    /**
     * invokeSuspend does not read or set period, calendar or cache.
     */
    var period: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return StatsViewModel.loadCalendarData(viewModel, this)
    }
}
