// Stands in for Compose ui-text's AnnotatedString (EditingBuffer: the text an insert action gets) and TextRange's
// end (TextRanges.end) under the names app.editor imports.
package app.text

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun end(range: TextRange): Int = range.end
}
