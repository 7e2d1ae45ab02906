/*
 * Shows a full-width card with an icon beside a bold title and a smaller, muted subtitle. Below
 * them, the two lists are handed to ListPairTable.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.debug.ListPairTable

/** 带图标、标题和说明的卡片，下面按行列出 items 与 secondaryItems 的配对；enabled 时点击交给 onClick（bi1.j）。 */
@Composable
fun IconListCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
    items: List<*>,
    secondaryItems: List<*>
) {
    // The whole card is the click target. With enabled false the clickable modifier ignores taps,
    // so onClick never runs.
    Card(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The icon and the text column sit on one vertically centered row, 8dp apart. The icon
            // has no content description.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(icon, contentDescription = null)
                Column {
                    Text(title, fontWeight = FontWeight.Bold)
                    Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Both lists go to ListPairTable as given, and the card does no length check of its
            // own.
            ListPairTable(items, secondaryItems)
        }
    }
}
