// Stands in for the R8-outlined Color helpers that Kotlin data classes with a Compose Color field
// call from equals and toString (invented name): Color.equals-impl0 and Color.toString-impl; defaultColor = Color.Gray
// (the debug usage card's icon and label tint).
// call from equals and toString (invented name): Color.equals-impl0 and Color.toString-impl; activeTint = the grey
// (Color.Gray) the debug action icons take while their action runs.
package colors

import androidx.compose.ui.graphics.Color

object ChartColors {
    @JvmField val defaultColor: Long = Color.Gray.value.toLong()
    @JvmField val activeTint: Long = 0xFF888888L shl 32

    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun formatColor(color: Long): String = Color(color.toULong()).toString()
}
