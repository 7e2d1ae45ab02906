// Stands in for material3's LocalColorScheme under its R8 name (a1_2.a): a CompositionLocal of the ColorScheme
// stand-in i0.z0_2, read from the real LocalColorScheme that MaterialTheme provides.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.material3.lightColorScheme
import composeadapters.asColor

object a1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<z0_2> = compositionLocalWithComputedDefaultOf { z0_2(LocalColorScheme.currentValue) }

    /**
     * lightColorScheme with the colours the theme sets (packed Color values); the others keep their defaults.
     */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, defaults: Int,
    ): z0_2 = z0_2(
        lightColorScheme(
            primary = primary.asColor(), onPrimary = onPrimary.asColor(),
            secondary = secondary.asColor(), onSecondary = onSecondary.asColor(),
            tertiary = tertiary.asColor(), onTertiary = onTertiary.asColor(),
            background = background.asColor(), onBackground = onBackground.asColor(),
            surface = surface.asColor(), onSurface = onSurface.asColor(),
            surfaceVariant = surfaceVariant.asColor(), onSurfaceVariant = onSurfaceVariant.asColor(),
        )
    )
}
