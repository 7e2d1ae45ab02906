// Stands in for androidx.compose.ui.text.style.TextAlign under the invented name style.TextAlign, made from its Int
// value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package style

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]
