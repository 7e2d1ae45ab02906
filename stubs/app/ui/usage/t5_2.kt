// Stands in for androidx.compose.material3.Typography under its R8 name: the lowered code reads the styles as
// fields a..o in the order of Typography's constructor (f headlineSmall, g titleLarge, l bodySmall, ...).
package app.ui.usage

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class t5_2(typography: Typography) {
    @JvmField val a: TextStyle = typography.displayLarge
    @JvmField val b: TextStyle = typography.displayMedium
    @JvmField val c: TextStyle = typography.displaySmall
    @JvmField val d: TextStyle = typography.headlineLarge
    @JvmField val e: TextStyle = typography.headlineMedium
    @JvmField val f: TextStyle = typography.headlineSmall
    @JvmField val g: TextStyle = typography.titleLarge
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val m: TextStyle = typography.labelLarge
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall

    /** The lowered Typography constructor with all fifteen styles (TextStyle stand-ins built by Java callers). */
    constructor(
        a: composeadapters.h0_2, b: composeadapters.h0_2, c: composeadapters.h0_2, d: composeadapters.h0_2,
        e: composeadapters.h0_2, f: composeadapters.h0_2, g: composeadapters.h0_2, h: composeadapters.h0_2,
        i: composeadapters.h0_2, j: composeadapters.h0_2, k: composeadapters.h0_2, l: composeadapters.h0_2,
        m: composeadapters.h0_2, n: composeadapters.h0_2, o: composeadapters.h0_2,
    ) : this(
        Typography(
            a.style, b.style, c.style, d.style, e.style, f.style, g.style, h.style,
            i.style, j.style, k.style, l.style, m.style, n.style, o.style,
        )
    )

    /** The real Typography with these styles. */
    fun typography(): Typography = Typography(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o)
}
