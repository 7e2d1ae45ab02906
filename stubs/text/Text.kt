// Stand in for ui-text constants under invented names in package text: TextWeights (titleWeight = Medium,
// headingWeight = Bold, emphasized = Bold), FontFamilies.code (FontFamily.Monospace).
package text

import androidx.compose.ui.text.font.FontFamily

object TextWeights {
    @JvmField val titleWeight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
    @JvmField val headingWeight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    @JvmField val emphasized: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}

object FontFamilies {
    @JvmField val code: FontFamily = FontFamily.Monospace
}
