/*
 * Click handlers for the unified-update debug screen's three service buttons, plus their labels.
 * Each handler holds a nullable context and view model and asserts both non-null only when
 * clicked. A null therefore throws at click time, not at construction. The stop and trigger
 * handlers build a fresh action on every click and run it.
 */
package app.ui.debug

import android.content.Context
import com.oblatia.app.service.UnifiedUpdateService
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel

/** “启动服务”：启动统一更新服务（立即更新一次，之后每分钟一次），再刷新状态。 */
class LeftServiceButtonClick(private val context: Context?, private val viewModel: DebugUnifiedUpdateViewModel?) : () -> Unit {
    override fun invoke() {
        UnifiedUpdateService.startUnifiedUpdate(context!!)
        // The status refresh is requested after the start call, within the same click.
        viewModel!!.refreshStatus()
    }
}

/** “停止服务”（StopUpdateAction） */
class RightServiceButtonClick(private val context: Context?, private val viewModel: DebugUnifiedUpdateViewModel?) : () -> Unit {
    override fun invoke() = StopUpdateAction(context!!, viewModel!!)()
}

/** “手动触发更新”（TriggerUpdateAction） */
class WideServiceButtonClick(private val context: Context?, private val viewModel: DebugUnifiedUpdateViewModel?) : () -> Unit {
    override fun invoke() = TriggerUpdateAction(context!!, viewModel!!)()
}

/** 三个服务按钮的文字 */
object UnifiedUpdateSingletons {
    /**
     * The three labels are the same instances held by ComposableLambdaHolder.
     */
    @JvmField val leftServiceButtonContent = ComposableLambdaHolder.StartServiceButton
    @JvmField val rightServiceButtonContent = ComposableLambdaHolder.StopServiceButton
    @JvmField val wideServiceButtonContent = ComposableLambdaHolder.TriggerUpdateButton
}
