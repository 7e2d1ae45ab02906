/*
 * Draws one debug-center row as a clickable card: EntryRow takes an explicit composer and change
 * bits, and Row holds the layout that EntryRow runs.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row as RowLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.debug.DebugEntry
import app.ui.debug.DebugScreenLambda2

/** 调试中心的一行工具：名称、说明和"进入"箭头；点击打开该工具。 */
object EntryRows {
    fun EntryRow(item: DebugEntry, onClick: () -> Any?, composer: Composer, changed: Int) {
        // The body only calls Row and closes over item and onClick.
        val body: @Composable () -> Unit = { Row(item, onClick) }
        // The composable lambda is cast to its (Composer, Int) form so it can run with the
        // caller's composer; changed is passed on untouched.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Row(item: DebugEntry, onClick: () -> Any?) {
        // clickable on the card makes the whole row the tap target; whatever onClick returns is
        // ignored.
        Card(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
            RowLayout(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the two texts all the width the trailing content leaves, so
                // long text wraps instead of pushing that content out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.title, fontWeight = FontWeight.Bold, fontSize = 15.sp)
                    Text(item.description, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // The trailing content comes from DebugScreenLambda2.lambda10, run with the
                // current composer and change bits 0.
                DebugScreenLambda2.lambda10.invoke(currentComposer, 0)
            }
        }
    }
}
