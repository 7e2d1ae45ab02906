/*
 * Wraps the deletion of one package as a SuspendBlockTask; copy rebuilds it with the same view
 * model and package name whenever create binds it to a new completion.
 */
package debugtasks

import app.debug.coroutines.DeleteAppAction
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlin.coroutines.Continuation
import models.SuspendBlockTask

/** 调试应用列表的删除：DeleteAppAction(viewModel, packageName)（ActionDispatcher 17 启动）。 */
class PackageActionTask(
    private val viewModel: DebugAppsViewModel,
    private val packageName: String,
    completion: Continuation<Any?>?,
) : SuspendBlockTask(completion) {
    override suspend fun run() = DeleteAppAction(viewModel, packageName)

    override fun copy(completion: Continuation<Any?>) = PackageActionTask(viewModel, packageName, completion)
}
