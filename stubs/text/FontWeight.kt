// Stands in for androidx.compose.ui.text.font.FontWeight's constants under the invented name text.FontWeight.
package text

object FontWeight {
    @JvmField val bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}
