package app.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** 数据初始化调试页两个按钮的文字。 */
object DebugDataInitComposables {
    private val primary: @Composable RowScope.() -> Unit = { Text("初始化数据") }
    private val error: @Composable RowScope.() -> Unit = { Text("重新同步记录") }
    val primaryButtonContent = composableLambdaInstance(-1047151398, false, primary)
    val errorButtonContent = composableLambdaInstance(-1047151399, false, error)
}
