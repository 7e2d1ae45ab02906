/*
 * Draws one group cell of the debug centre header: a bold count of entries above the group name,
 * both in the group's colour. Each instance wraps Content in its own tracked composable lambda.
 * invoke forwards the card scope, composer and changed to that lambda.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeadapters.asColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composeadapters.callComposable

/** 调试中心顶部每组一格：组名和工具数，用组的颜色。 */
class GroupHeaderContent(
    private val color: Long,
    private val name: String,
    private val entries: List<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope and changed arguments are ignored; Content runs inside the given Composer through
     * callComposable.
     */
    private val body: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ -> callComposable(composer) { Content() } }
    /**
     * The wrapper is created once per GroupHeaderContent and reused on every invoke, and every
     * instance uses the same key.
     */
    private val content = composableLambdaInstance(1737853272, true, body)

    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        content.invoke(card, composer, changed)
    }

    @Composable
    private fun Content() {
        Column(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The count is entries.size, so an empty list shows 0 and null elements are counted.
            // The packed Long colour is converted with asColor for both texts.
            Text(entries.size.toString(), color = color.asColor(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(name, color = color.asColor(), fontSize = 12.sp)
        }
    }
}
