// Stands in for Compose ui-text's TextRange end (TextRanges.end) under the name app.editor imports.
package app.text

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun end(range: TextRange): Int = range.end
}
