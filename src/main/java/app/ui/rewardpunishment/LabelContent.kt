/*
 * Wraps a text label as a (Composer, Int) function for a FilterChip label slot. The Text body goes
 * into a composableLambdaInstance built once per object, and invoke forwards the Composer and
 * change mask to it.
 */
package app.ui.rewardpunishment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** 选择用的标签文字（测试用例选择卡片的 FilterChip）。 */
class LabelContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { Text(text) }
    private val content = composableLambdaInstance(415828764, true, body)

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
