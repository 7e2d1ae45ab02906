package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The three text field variants StringContentWrapper picks from; each hands every edit to onValueChange.

/** 单行的描边输入框 */
@Composable
fun TextInputRow(text: String, onValueChange: (String) -> Unit) =
    OutlinedTextField(value = text, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(), singleLine = true)

/** 填充样式的输入框 */
@Composable
fun LabeledTextField(text: String, onValueChange: (String) -> Unit) =
    TextField(value = text, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth())

/** 无装饰的可编辑文字 */
@Composable
fun EditableTextField(text: String, onValueChange: (String) -> Unit) =
    BasicTextField(value = text, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth())
