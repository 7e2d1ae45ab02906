// Stands in for material3's LocalColorScheme under the invented name ColorSchemeLocal (local / localColorScheme / colorScheme),
// and ColorScheme / ThemeColors / z0_2 in this package for the ColorScheme stand-in i0.z0_2 that it holds (a1_2 for i0.a1_2).
package app.ui.usage

import androidx.compose.runtime.ProvidableCompositionLocal
import i0.z0_2

object ColorSchemeLocal {
    @JvmField val local: ProvidableCompositionLocal<z0_2> = i0.a1_2.a
    @JvmField val localColorScheme: ProvidableCompositionLocal<z0_2> = i0.a1_2.a
    @JvmField val colorScheme: ProvidableCompositionLocal<z0_2> = i0.a1_2.a
}

typealias ColorScheme = z0_2

typealias ThemeColors = z0_2

typealias z0_2 = i0.z0_2

typealias a1_2 = i0.a1_2
