/*
 * Renders one ConsistencyIssue as Compose UI in one of two shapes, chosen by an integer variant.
 * The full card shows the category and date, the raw and aggregated minute counts, and an
 * error-coloured badge. The badge is drawn by a second instance with variant 0 over the same
 * issue, and a note follows only when one is present. Both entry points take a ColumnScope but
 * neither reads it, and invoke simply forwards to renderCard.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.debug.coroutines.ConsistencyIssue

/**
 * Card content for an inconsistent item: variant 0 renders the difference badge,
 * any other variant renders the full item card.
 */
class InconsistentItemCardContent(
    private val variant: Int,
    private val state: ConsistencyIssue
) {

    @Composable
    fun renderCard(scope: ColumnScope) {
        when (variant) {
            // Badge form shows only diffMinutes inside a fixed label, padded 8dp horizontally and
            // 4dp vertically.
            0 -> Text(
                text = "差值: ${state.diffMinutes}分钟",
                fontSize = 12.sp,
                color = Color.Red,
                modifier = Modifier.padding(8.dp, 4.dp),
            )
            else -> Column(modifier = Modifier.padding(12.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes Row measure the badge first and give this column the
                    // remaining width, so long category names wrap here instead of pushing the
                    // badge out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "${state.categoryName} (${state.date})",
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        // Monospace gives the digits in both count lines equal widths.
                        Text(
                            text = "原始数据: ${state.rawMinutes} 分钟",
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace
                        )
                        Text(
                            text = "聚合数据: ${state.aggregatedMinutes} 分钟",
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace
                        )
                    }

                    // The container takes the theme's error colour, while the badge text sets its
                    // own red colour.
                    Card(
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.error)
                    ) {
                        // The nested instance renders just the badge and goes only one level deep;
                        // it receives the Card's ColumnScope receiver, which it ignores.
                        InconsistentItemCardContent(0, state)(this)
                    }
                }

                // The 8dp spacer and the note appear only for a non-empty note, so an empty string
                // adds no height.
                if (state.note.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = state.note,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Monospace,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    }

    /**
     * Lets an instance be called like a composable taking ColumnScope, as the badge call above
     * does.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        renderCard(scope)
    }
}
