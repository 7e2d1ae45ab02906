/*
 * Draws a text button whose label is bold with an accent color when selected and normal weight in
 * grey otherwise; the click goes straight to onClick.
 */
package app.ui.screens2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** 一个周期按钮，选中的加粗、着色（同 PeriodSelector 的选项）。 */
@Composable
fun periodButton(title: String, selected: Boolean, onClick: () -> Unit) = TextButton(onClick = onClick) {
    Text(title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        color = if (selected) Color(0xFF6B73FF) else Color(0xFF666666))
}
