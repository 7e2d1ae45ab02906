/*
 * Turns ActionLambda into a zero-argument function: each call builds a fresh ActionLambda from the
 * stored scope, states, context and kind and runs it at once.
 */
package handlers

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.compose2.ActionLambda
import kotlinx.coroutines.CoroutineScope

/**
 * “获取最近30分钟事件”：compose2.ActionLambda 1 的另一个名字（同样的参数）。有使用情况访问权限时把 busy 置为 true，
 * 再启动 DebugScanCoroutine 在后台读出最近 30 分钟的系统使用事件放进 events。
 */
class DataCollectionActionLambda(
    private val scope: CoroutineScope?,
    private val permission: MutableState<*>?,
    private val busy: MutableState<*>?,
    private val context: Context?,
    private val events: MutableState<*>?,
    private val kind: Int
) : () -> Unit {
    /**
     * No ActionLambda outlives a single call.
     */
    override fun invoke() = ActionLambda(scope, permission, busy, context, events, kind)()
}
