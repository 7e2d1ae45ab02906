/*
 * Holds the five app-debug button labels as RowScope composable lambdas, each emitting a single
 * Text. They are stored as fields, so each button receives the same lambda instance on every
 * recomposition.
 */
package app.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 应用调试页五个按钮（DebugAppsActions 0..4）的文字。 */
object AppInfoButtonLabels {
    val defaultButtonLabel: @Composable RowScope.() -> Unit = { Text("重新加载应用") }
    val secondaryButtonLabel: @Composable RowScope.() -> Unit = { Text("刷新使用数据") }
    val tertiaryButtonLabel: @Composable RowScope.() -> Unit = { Text("同步已安装应用") }
    val errorButtonLabel: @Composable RowScope.() -> Unit = { Text("清空应用表") }
    val primaryButtonLabel: @Composable RowScope.() -> Unit = { Text("重置应用表") }
}
