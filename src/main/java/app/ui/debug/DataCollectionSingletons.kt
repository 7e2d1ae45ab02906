/*
 * Gives the first data-collection button label in the (scope, Composer, changed) form. A helper
 * builds the second button's content from a variant and a busy state, and it throws if that state
 * is null.
 */
package app.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composeadapters.callComposable

/** 数据采集调试页第一个按钮的文字（Button 的 content，三参数形式）。 */
object DataCollectionSingletons {
    /**
     * The scope and changed arguments are ignored; the Text goes into the passed Composer through
     * callComposable.
     */
    val firstButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> callComposable(composer) { Text("立即采集数据") } }
}

/** 第二个按钮的内容：忙时转圈，否则文字（SettingsButtonLambda 的情形 0）。 */
fun StateButtonContentLambda(variant: Int, busyState: MutableState<*>?) = SettingsButtonLambda(variant, busyState!!)
