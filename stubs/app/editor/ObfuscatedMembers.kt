// Stands in for the obfuscated library members the files of app.editor call: TextStyle.a = its SpanStyle,
// SpanStyle c/d/e/f = fontWeight/fontStyle/fontSynthesis/fontFamily, FontStyle.a and FontSynthesis.a = their Int
// values, FontFamily.Resolver.b = resolve(family, weight, style, synthesis), Density.m0 = an Int px in dp.
package app.editor

import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density

val TextStyle.a: SpanStyle get() = toSpanStyle()

val SpanStyle.c: FontWeight? get() = fontWeight

val SpanStyle.d: FontStyle? get() = fontStyle

val SpanStyle.e: FontSynthesis? get() = fontSynthesis

val SpanStyle.f: FontFamily? get() = fontFamily

val FontStyle.a: Int get() = value

val FontSynthesis.a: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 0xffff
    }

fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(
        family, weight, FontStyle(style),
        when (synthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        }
    )

fun Density.m0(px: Int): Float = px.toDp().value

// TextRange in its packed Long form (start in the upper 32 bits, end in the lower), shifted right.
infix fun androidx.compose.ui.text.TextRange.shr(bitCount: Int): Long =
    ((start.toLong() shl 32) or (end.toLong() and 0xffffffffL)) shr bitCount

// EditProcessor applyCommands = apply (the commands in order, giving the new value).
fun androidx.compose.ui.text.input.EditProcessor.applyCommands(
    commands: List<androidx.compose.ui.text.input.EditCommand>
): androidx.compose.ui.text.input.TextFieldValue = apply(commands)

// AnimationVector2D a/b = v1/v2; FocusProperties b = setting canFocus; FocusRequester's companion b = Default.
val androidx.compose.animation.core.AnimationVector2D.a: Float get() = v1

val androidx.compose.animation.core.AnimationVector2D.b: Float get() = v2

fun androidx.compose.ui.focus.FocusProperties.b(canFocus: Boolean) {
    this.canFocus = canFocus
}

val androidx.compose.ui.focus.FocusRequester.Companion.b: androidx.compose.ui.focus.FocusRequester get() = Default
