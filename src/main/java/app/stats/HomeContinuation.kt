/*
 * Resumes HomeViewModel.hasYesterdayUsageData by saving the result, setting the top bit of label
 * and calling that method again with 0, null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HomeContinuation(
    val viewModel: HomeViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedViewModel: HomeViewModel? = null
    var date: String? = null
    var result: Any? = null
    var label: Int = 0
    /**
     * invokeSuspend does not read categoryId or date. It always passes 0 and null.
     */
    var categoryId: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return viewModel.hasYesterdayUsageData(0, null, this)
    }
}
