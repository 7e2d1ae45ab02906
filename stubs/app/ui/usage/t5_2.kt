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

    /** The lowered Typography constructor with all fifteen styles (o1.h0_2 stand-ins). */
    constructor(
        a: o1.h0_2, b: o1.h0_2, c: o1.h0_2, d: o1.h0_2, e: o1.h0_2, f: o1.h0_2, g: o1.h0_2, h: o1.h0_2,
        i: o1.h0_2, j: o1.h0_2, k: o1.h0_2, l: o1.h0_2, m: o1.h0_2, n: o1.h0_2, o: o1.h0_2,
    ) : this(
        Typography(
            a.style, b.style, c.style, d.style, e.style, f.style, g.style, h.style,
            i.style, j.style, k.style, l.style, m.style, n.style, o.style,
        )
    )

    /** The real Typography with these styles. */
    fun typography(): Typography = Typography(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o)
}
