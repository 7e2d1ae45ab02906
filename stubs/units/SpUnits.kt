// Stands in for p01.i0 (TextUnit in sp) in source form, for source-form callers that pass it as a fontSize:
// i0(n) = n.sp (the lowered p01.i0 returns the packed Long).
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object SpUnits {
    fun i0(value: Int): TextUnit = value.sp
}
