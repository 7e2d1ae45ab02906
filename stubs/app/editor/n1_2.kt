// Stands in for foundation's text-field sizing helpers under the obfuscated name n1_2: a = the sample text
// (ten "H"), a(style, density, resolver, text, maxLines) = the packed IntSize of that text laid out with the
// style (computeSizeForDefaultText, internal to the library; built here on the public Paragraph).
package app.editor

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

object n1_2 {
    @JvmField val a: String = "H".repeat(10)

    @JvmStatic
    fun a(style: TextStyle, density: Density, resolver: FontFamily.Resolver, text: String, maxLines: Int): Long {
        val paragraph = Paragraph(text, style, Constraints(), density, resolver, maxLines = maxLines)
        val width = ceil(paragraph.minIntrinsicWidth).toInt().toLong()
        val height = ceil(paragraph.height).toInt().toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
