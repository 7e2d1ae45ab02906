/*
 * Holds the suspended state of StatsViewModel.loadStats between resumptions: label tracks the
 * resume point and the saved fields carry values across it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel

class StatsContinuation2(
    @JvmField val viewModel: StatsViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation as kotlin.coroutines.Continuation<Any?>?) {
    @JvmField
    var label: Int = 0
    @JvmField
    var savedObject: Any? = null
    @JvmField
    var savedMap: Map<*, *>? = null
    @JvmField
    var savedItem: Any? = null
    @JvmField
    var result: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the resume point in the low bits;
        // for example, label 2 becomes 0x80000002.
        this.label = this.label or Int.MIN_VALUE
        return StatsViewModel.loadStats(viewModel, this)
    }
}
