package app.ui.screens2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.common.InfoRow
import com.oblatia.app.debug.coroutines.CoroutineDebugState
import composeadapters.callComposable

// The two renderers of the coroutine debug state that ScreenContentLambda restarts (lowered).

/** 运行中的任务数 */
fun invokeRendererOverlayManagerLambdaOne(state: CoroutineDebugState, composer: Composer?, changed: Int) =
    callComposable(composer!!) { InfoRow("协程", state.activeCount.toString()) }

/** 最近一条事件 */
fun invokeRendererOverlayManagerLambdaTwo(state: CoroutineDebugState, composer: Composer?, changed: Int) =
    callComposable(composer!!) { Text(state.lastEvent, style = MaterialTheme.typography.bodySmall) }
