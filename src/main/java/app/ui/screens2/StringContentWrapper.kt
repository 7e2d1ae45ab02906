/*
 * Composable dispatcher by variant: 0 gives TextInputRow, 1 gives LabeledTextField, and any other
 * value gives EditableTextField, each receiving the text and its callback.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

class StringContentWrapper(
    val text: String,
    val onClick: (String) -> Unit,
    val flags: Int,
    val variant: Int
) {
    @Composable
    fun invoke(value: Any, flags: Any) {
        when (variant) {
            0 -> TextInputRow(text, onClick)
            1 -> LabeledTextField(text, onClick)
            else -> EditableTextField(text, onClick)
        }
    }
}
