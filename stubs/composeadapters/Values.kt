// Helpers shared by the adapters in stubs/ that stand in for obfuscated Compose names: the lowered code passes
// Compose value classes in their JVM form (Color and TextUnit as Long, Dp as Float), and calls composables with
// an explicit Composer. These turn one form into the other and run a composable through a composable lambda.
package composeadapters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Long.asColor(): Color = Color(this.toULong())

fun Color.packed(): Long = value.toLong()

fun Long.asTextUnit(): TextUnit {
    val value = java.lang.Float.intBitsToFloat((this and 0xFFFFFFFFL).toInt())
    return when (this and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

fun TextUnit.packed(): Long {
    val unit = when (type) {
        TextUnitType.Sp -> 0x100000000L
        TextUnitType.Em -> 0x200000000L
        else -> return 0L
    }
    return unit or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
}

/** Dp from what the lowered code passes: a Float, an Int or a Dp. */
fun anyDp(value: Any): Dp = when (value) {
    is Dp -> value
    is Number -> value.toFloat().dp
    else -> throw IllegalArgumentException("not a Dp: $value")
}

/** True when bit [index] of a lowered default mask asks for the parameter's default. */
fun Int.isDefault(index: Int): Boolean = (this and (1 shl index)) != 0

/** Runs [body] in the caller's composition with the given Composer, as the lowered code calls composables. */
@Suppress("UNCHECKED_CAST")
fun <R> callComposable(composer: Composer, body: @Composable () -> R): R =
    (body as (Composer, Int) -> R)(composer, 0)

