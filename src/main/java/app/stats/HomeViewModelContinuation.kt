/*
 * Resumes HomeViewModel.calculateYesterdayDetails, which receives only the held view model and
 * this continuation. Each resume stores the result and sets the top bit of label first, so a label
 * of 1 reaches the call as Int.MIN_VALUE + 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HomeViewModelContinuation(
    val viewModel: HomeViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var homeViewModel: HomeViewModel? = null
    var firstDate: String? = null
    var secondDate: String? = null
    var savedIndex: Int = 0
    var result: Any? = null
    var label: Int = 0
    var savedCount: Int = 0
    var categoryId: Int = 0
    var pageIndex: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return HomeViewModel.calculateYesterdayDetails(viewModel, this)
    }
}
