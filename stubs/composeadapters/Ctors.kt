// Helper for the adapters in stubs/: material3's CardElevation constructor, private to Kotlin callers, which the
// R8 outline bi1.P builds directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composeadapters

import androidx.compose.material3.CardElevation
import androidx.compose.ui.unit.dp

fun cardElevation(defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float,
                  disabled: Float): CardElevation =
    CardElevation(defaultElevation.dp, pressed.dp, focused.dp, hovered.dp, dragged.dp, disabled.dp)
