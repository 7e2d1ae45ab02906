/*
 * Gives the two data-init button labels in the (scope, Composer, changed) form. Each ignores scope
 * and changed and emits one Text into the passed Composer.
 */
package app.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composeadapters.callComposable

/** 数据初始化调试页两个按钮的文字（Button 的 content，三参数形式）。 */
object DebugDataInitComposables {
    val primaryButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> callComposable(composer) { Text("初始化数据") } }
    val errorButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> callComposable(composer) { Text("重新同步记录") } }
}
