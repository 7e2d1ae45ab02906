// Stands in for androidx.compose.ui.text.style.TextAlign's constructor under its obfuscated name: j_2(value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z1

import androidx.compose.ui.text.style.TextAlign

fun j_2(value: Int): TextAlign = TextAlign(value)
