// Stand in for companion members of real Compose classes that this package's source-form code reads under their R8
// names: FontWeight.y (Medium), FontWeight.A (Bold).
package app.ui.screens2

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.y: FontWeight get() = Medium

val FontWeight.Companion.A: FontWeight get() = Bold
