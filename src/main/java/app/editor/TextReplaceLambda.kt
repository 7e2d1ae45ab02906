/*
 * Replaces the field's text with the given annotated string and reports the new value. When an
 * input session exists, the edit goes through the edit processor and the session is updated.
 * Otherwise the string is spliced into the current TextFieldValue directly. Nothing changes and
 * false is returned when the field is locked or not editable.
 */
package app.editor

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import app.text.TextRanges
import app.util.StringResources
import kotlin.jvm.internal.Lambda

class TextReplaceLambda(
    val isLocked: Boolean,
    val isEditable: Boolean,
    val state: MutableHoursState,
    unused: SemanticsPropertyReceiver,
    val selection: androidx.compose.ui.text.input.TextFieldValue
) : Lambda<Boolean>(1), (AnnotatedString) -> Boolean {

    override fun invoke(buffer: AnnotatedString): Boolean {
        if (!isLocked && isEditable) {
            val processor = state.inputSession
            val onValueChange = state.onValueChange
            if (processor != null) {
                // 先结束当前组合文本，再提交新文本
                val commitCommand = androidx.compose.ui.text.input.FinishComposingTextCommand()
                // Finishing composition first keeps the composing span, so the commit replaces the
                // selection instead of it. A new cursor position of 1 puts the cursor right after
                // the inserted text.
                val replaceCommand = CommitTextCommand(buffer, 1)
                val newValue = state.editProcessor.applyCommands(listOf(commitCommand, replaceCommand))
                processor.updateState(null, newValue)
                onValueChange(newValue)
            } else {
                // 输入会话为空时直接替换选区文本
                val original = selection.annotatedString.text
                // The start is the upper 32 bits of the packed selection. An end before the start
                // throws, so a reversed selection is rejected rather than swapped.
                val selectionStart = (selection.selection shr 32).toInt()
                val selectionEnd = TextRanges.end(selection.selection)
                if (selectionEnd < selectionStart) {
                    throw IndexOutOfBoundsException("End index ($selectionEnd) is less than start index ($selectionStart).")
                }

                // Example: text "hello", selection 1 to 3 and buffer "XY" give "hXYlo", with the
                // cursor collapsed at 1 + 2 = 3.
                val newText = buildString {
                    append(original, 0, selectionStart)
                    append(buffer)
                    append(original, selectionEnd, original.length)
                }
                val newCursor = selectionStart + buffer.length
                val newSelection = StringResources.textRange(newCursor, newCursor)

                onValueChange(androidx.compose.ui.text.input.TextFieldValue(newText, newSelection))
            }
            return true
        }
        return false
    }
}
