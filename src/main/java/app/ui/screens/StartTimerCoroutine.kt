/*
 * Runs StartTimerLambda for the given view model and category inside the launching scope. The
 * block is wrapped as a suspend function and started directly on the caller's continuation.
 */
package app.ui.screens

import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// 开始计时 as a launch block (StartTimerAction): StartTimerLambda's start of the category's session.
class StartTimerCoroutine(
    val viewModel: OfflineTimerViewModel,
    val appCategory: AppCategoryEntity,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The call returns the block's result when it finishes without suspending, or
     * COROUTINE_SUSPENDED when it suspends and will resume the continuation later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { StartTimerLambda(viewModel, appCategory)(scope) }.startCoroutineUninterceptedOrReturn(continuation)
}
