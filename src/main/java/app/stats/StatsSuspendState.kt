/*
 * Carries the resume state for viewModel.loadPeriodStats: the label, the last result and saved
 * locals. invokeSuspend stores the result and calls loadPeriodStats again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StatsSuspendState(
    private val viewModel: StatsViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedViewModel: StatsViewModel? = null
    var calendar: Calendar? = null
    var statsByKey: Map<*, *>? = null
    var periodType: Int = 0
    var dayOffset: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return viewModel.loadPeriodStats(this)
    }
}
