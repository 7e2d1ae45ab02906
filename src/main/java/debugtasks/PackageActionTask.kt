@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package debugtasks

import app.debug.coroutines.DeleteAppAction
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** 调试应用列表的删除：DeleteAppAction(viewModel, packageName)（ActionDispatcher 17 启动）。 */
class PackageActionTask(
    private val viewModel: DebugAppsViewModel,
    private val packageName: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (started) return Unit
        started = true
        val outcome = suspend { DeleteAppAction(viewModel, packageName) }
            .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PackageActionTask(viewModel, packageName, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PackageActionTask).invokeSuspend(Result.success(Unit))
}
