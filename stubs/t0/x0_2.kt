// Stands in for androidx.compose.ui.graphics.SolidColor under its R8 name t0.x0_2; the lowered code builds it
// from a packed colour Long, and reads the packed value as a.
package t0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias x0_2 = SolidColor

fun x0_2(packed: Long): SolidColor = SolidColor(Color(packed.toULong()))

val SolidColor.a: Long get() = value.value.toLong()
