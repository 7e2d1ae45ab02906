// Stands in for androidx.compose.ui.text.font.FontWeight's constants under the invented name text.FontWeight (bold,
// and Bold / Light / Normal).
package text

object FontWeight {
    @JvmField val bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    @JvmField val Bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    @JvmField val Light: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Light
    @JvmField val Normal: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal
}
