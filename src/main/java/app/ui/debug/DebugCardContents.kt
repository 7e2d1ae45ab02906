/*
 * Supplies the debug info card body as a ColumnScope lambda.
 */
package app.ui.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** 统一更新调试页的调试信息卡片内容 */
object DebugCardContents {
    /**
     * Forwards the receiver and the current Composer to ComposableLambdaHolder.DebugInfoCard, with
     * changed set to 0.
     */
    val debugInfo: @Composable ColumnScope.() -> Unit = { ComposableLambdaHolder.DebugInfoCard(this, currentComposer, 0) }
}
