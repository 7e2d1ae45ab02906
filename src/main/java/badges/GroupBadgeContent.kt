/*
 * Shows the size of the entries list as a small coloured number. invoke only forwards to a
 * composable lambda that each instance builds once.
 */
package badges

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import composeadapters.asColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 调试中心组标题旁的数量徽标。 */
class GroupBadgeContent(private val entries: List<*>, private val color: Long) : (Composer, Int) -> Unit {
    /**
     * entries.size is read when this body composes, so the number reflects the list at that
     * moment.
     */
    private val body: @Composable () -> Unit = {
        Text("${entries.size}", modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = color.asColor(), fontSize = 12.sp)
    }
    /**
     * The lambda is built once with tracking on, and the fixed key identifies it in the
     * composition.
     */
    private val content = composableLambdaInstance(-1581788081, true, body)

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
