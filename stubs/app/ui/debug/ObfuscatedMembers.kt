// Stand in for members of real Compose classes that this package's source-form code reads under their R8
// names: ColorScheme.o (onBackground), ColorScheme.q (onSurface), ColorScheme.r (surfaceVariant), FontWeight.y (Medium), FontWeight.A (Bold), Arrangement.g (SpaceBetween).
package app.ui.debug

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.y: FontWeight get() = Medium

val FontWeight.Companion.A: FontWeight get() = Bold

val Arrangement.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

val ColorScheme.o: androidx.compose.ui.graphics.Color get() = onBackground

val ColorScheme.q: androidx.compose.ui.graphics.Color get() = onSurface

val ColorScheme.r: androidx.compose.ui.graphics.Color get() = surfaceVariant
