package apps

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import composeadapters.asColor
import composeadapters.callComposable

/** The excluded-apps stats card's count items (ComposableLambda2), under the merged name the card calls. */
object AppCategoryUpdater {
    /** One count over its label, both in [color]. */
    fun StatItem(label: String, count: Int, color: Long, composer: Composer, changed: Int) =
        callComposable(composer) { StatItem(label, count, color.asColor()) }

    @Composable
    private fun StatItem(label: String, count: Int, color: Color) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(count.toString(), color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(label, color = color, fontSize = 12.sp)
        }
    }
}
