// Stand in for members of real Compose classes that this package's source-form code reads under their R8
// names (and Composer.compoundKeyHash read as compositeKeyHash): ColorScheme.a (primary), ColorScheme.d (onPrimaryContainer), ColorScheme.i (onSecondaryContainer), FontWeight.y (Medium), FontWeight.A (Bold);
// and Text taking the packed TextUnit (Long) of the Java ResponsiveDimensions' font sizes.
package app.ui.screens2

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.font.FontWeight
import composeadapters.asTextUnit

val FontWeight.Companion.y: FontWeight get() = Medium

val FontWeight.Companion.A: FontWeight get() = Bold

val ColorScheme.a: androidx.compose.ui.graphics.Color get() = primary

val ColorScheme.d: androidx.compose.ui.graphics.Color get() = onPrimaryContainer

val ColorScheme.i: androidx.compose.ui.graphics.Color get() = onSecondaryContainer

val androidx.compose.runtime.Composer.compositeKeyHash: Int get() = compoundKeyHash

@androidx.compose.runtime.Composable
fun Text(text: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified, fontSize: Long, fontWeight: FontWeight? = null) =
    androidx.compose.material3.Text(text, modifier, color, fontSize.asTextUnit(), fontWeight = fontWeight)
