/*
 * Runs as the coroutine body that loads every user goal for the debug goals screen. invoke builds
 * a fresh task and starts it, and invokeSuspend starts loadGoals once with the task itself as
 * continuation. When loadGoals resumes it, the second entry just returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package tasks

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** 读取全部用户目标到 goals（按分类 id 排序）；读取期间 isLoading 为 true。 */
class DebugGoalsLaunchTask(
    private val viewModel: DebugGoalsViewModel?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Records that loadGoals was started, so the resumed call ends the coroutine instead of
     * loading again.
     */
    private var started = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered on resumption.
        result.getOrThrow()
        if (started || viewModel == null) return Unit
        started = true
        val outcome = ::loadGoals.startCoroutineUninterceptedOrReturn(viewModel, this as Continuation<Unit>)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DebugGoalsLaunchTask(viewModel, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DebugGoalsLaunchTask).invokeSuspend(Result.success(Unit))
}

private suspend fun loadGoals(viewModel: DebugGoalsViewModel) {
    viewModel.mutableIsLoading.i(true)
    try {
        viewModel.mutableGoals.i(viewModel.goalRewardPunishmentUserDao.getAllUserGoals().sortedBy { it.catId })
    } catch (e: Exception) {
        // The exception is logged and not rethrown, and the finally block still passes false to
        // mutableIsLoading.i.
        Log.e("DebugGoalsViewModel", "加载目标失败", e)
    } finally {
        viewModel.mutableIsLoading.i(false)
    }
}
