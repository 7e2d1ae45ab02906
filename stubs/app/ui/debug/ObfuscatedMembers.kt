// Stand in for members of real Compose classes that this package's source-form code reads under their R8
// names: ColorScheme.o (onBackground), ColorScheme.q (onSurface), ColorScheme.r (surfaceVariant), FontWeight.y (Medium), FontWeight.A (Bold), Arrangement.g (SpaceBetween);
// and Icon/Text taking the packed Color and/or TextUnit (Long) that the R8 holders t0.v_2 and p01.i0 hand out.
package app.ui.debug

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import composeadapters.asColor
import composeadapters.asTextUnit

val FontWeight.Companion.y: FontWeight get() = Medium

val FontWeight.Companion.A: FontWeight get() = Bold

val Arrangement.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

val ColorScheme.o: androidx.compose.ui.graphics.Color get() = onBackground

val ColorScheme.q: androidx.compose.ui.graphics.Color get() = onSurface

val ColorScheme.r: androidx.compose.ui.graphics.Color get() = surfaceVariant

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint.asColor())

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Long, fontSize: Long, fontWeight: FontWeight? = null) =
    androidx.compose.material3.Text(text, modifier, color.asColor(), fontSize.asTextUnit(), fontWeight = fontWeight)

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified, fontSize: Long, fontWeight: FontWeight? = null) =
    androidx.compose.material3.Text(text, modifier, color, fontSize.asTextUnit(), fontWeight = fontWeight)
