// Stands in for Compose foundation's internal LegacyTextFieldState as the text-field lambdas of app.editor read it:
// the open input session (null when the keyboard is not connected), the value-change callback and the
// EditProcessor that applies edit commands.
package app.editor

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

class MutableHoursState(
    val editProcessor: EditProcessor,
    var inputSession: TextInputSession?,
    var onValueChange: (TextFieldValue) -> Unit
)
