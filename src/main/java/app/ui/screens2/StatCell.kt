/*
 * Shows one statistic as a centred column, with the count on top in bold 14sp and the name below
 * in 12sp in the theme's variant color. Both arrive as strings, so the caller does any number
 * formatting.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** 统计行里的一格：上面是值，下面是名称。 */
@Composable
fun AppCategoryUpdater(name: String, count: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(count, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(name, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
