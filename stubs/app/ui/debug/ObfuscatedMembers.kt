// Stand in for companion members of real Compose classes that this package's source-form code reads under their R8
// names: FontWeight.y (Medium), FontWeight.A (Bold), Arrangement.g (SpaceBetween).
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.y: FontWeight get() = Medium

val FontWeight.Companion.A: FontWeight get() = Bold

val Arrangement.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
