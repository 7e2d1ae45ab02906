/*
 * Resumes the static HomeViewModel.queryYesterdayRewardState. Each resume stores the result, ORs
 * Int.MIN_VALUE into label and calls that function again, passing 0 and null as the first and
 * third arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HomeSecondContinuation(
    val viewModel: HomeViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedViewModel: HomeViewModel? = null
    var today: Any? = null
    var result: Any? = null
    var yesterday: Any? = null
    var label: Int = 0
    /**
     * savedFlags, categoryId and pageIndex start at 0, and invokeSuspend never reads them.
     */
    var savedFlags: Int = 0
    var categoryId: Int = 0
    var pageIndex: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return HomeViewModel.queryYesterdayRewardState(0, viewModel, null, this)
    }
}
