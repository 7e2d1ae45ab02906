// Stands in for androidx.compose.material3.ColorScheme under its R8 name: the lowered code reads the colours as
// fields a..Z in the order of ColorScheme's constructor, each a packed Color (Long). Built from the real scheme.
package i0

import androidx.compose.material3.ColorScheme
import composeadapters.packed

class z0_2(@JvmField val scheme: ColorScheme) {
    @JvmField val a = scheme.primary.packed()
    @JvmField val b = scheme.onPrimary.packed()
    @JvmField val c = scheme.primaryContainer.packed()
    @JvmField val d = scheme.onPrimaryContainer.packed()
    @JvmField val e = scheme.inversePrimary.packed()
    @JvmField val f = scheme.secondary.packed()
    @JvmField val g = scheme.onSecondary.packed()
    @JvmField val h = scheme.secondaryContainer.packed()
    @JvmField val i = scheme.onSecondaryContainer.packed()
    @JvmField val j = scheme.tertiary.packed()
    @JvmField val k = scheme.onTertiary.packed()
    @JvmField val l = scheme.tertiaryContainer.packed()
    @JvmField val m = scheme.onTertiaryContainer.packed()
    @JvmField val n = scheme.background.packed()
    @JvmField val o = scheme.onBackground.packed()
    @JvmField val p = scheme.surface.packed()
    @JvmField val q = scheme.onSurface.packed()
    val onSurface get() = q
    @JvmField val r = scheme.surfaceVariant.packed()
    @JvmField val s = scheme.onSurfaceVariant.packed()
    @JvmField val t = scheme.surfaceTint.packed()
    @JvmField val u = scheme.inverseSurface.packed()
    @JvmField val v = scheme.inverseOnSurface.packed()
    @JvmField val w = scheme.error.packed()
    @JvmField val x = scheme.onError.packed()
    @JvmField val y = scheme.errorContainer.packed()
    @JvmField val z = scheme.onErrorContainer.packed()
    @JvmField val A = scheme.outline.packed()
    @JvmField val B = scheme.outlineVariant.packed()
    @JvmField val C = scheme.scrim.packed()
    // Invented names the lowered settings/task-reminder cards read: primary, onSurfaceVariant, onSurface.
    @JvmField val accentColor = a
    @JvmField val secondaryColor = s
    @JvmField val headingColor = q
    // Invented names the lowered trial banner reads: primary / error for the active / expired accent, onSurfaceVariant /
    // onErrorContainer for the subtitle, primary for the button.
    @JvmField val activeAccent = a
    @JvmField val expiredAccent = w
    @JvmField val activeSubtitle = s
    @JvmField val expiredSubtitle = z
    @JvmField val buttonContainer = a
    // Invented names the lowered debug action icons read: primary while on, onSurfaceVariant while off.
    @JvmField val activeColor = a
    @JvmField val inactiveColor = s
}
