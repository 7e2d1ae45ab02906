// Stands in for material3's LocalTypography under its R8 name (u5_2.a): a CompositionLocal of the Typography
// stand-in t5_2, read from the real LocalTypography that MaterialTheme provides.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.usage

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object u5_2 {
    @JvmField
    val a: ProvidableCompositionLocal<t5_2> = compositionLocalWithComputedDefaultOf { t5_2(LocalTypography.currentValue) }
}
