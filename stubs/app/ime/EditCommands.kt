// Stands in for Compose ui-text's input names under the ones the text-field lambdas of app.editor import:
// TextFieldValue, FinishComposingTextCommand, and EditCommand(text, newCursorPosition) = CommitTextCommand.
package app.ime

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

typealias FinishComposingTextCommand = androidx.compose.ui.text.input.FinishComposingTextCommand

typealias EditCommand = androidx.compose.ui.text.input.CommitTextCommand
