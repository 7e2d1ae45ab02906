// Stands in for material3's LocalColorScheme under its R8 name (a1_2.a): a CompositionLocal of the ColorScheme
// stand-in i0.z0_2, read from the real LocalColorScheme that MaterialTheme provides.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object a1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<z0_2> = compositionLocalWithComputedDefaultOf { z0_2(LocalColorScheme.currentValue) }
}
