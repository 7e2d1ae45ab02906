// Stands in for androidx.compose.ui.graphics.Color (packed as Long) under the R8 name t0.v_2: d White,
// c LightGray and c(a, b) = Color.equals on the packed form, b(color, alpha) = copy(alpha = alpha), i(color) = toString, j = 0 (the first StrokeCap, Butt);
// an instance is the boxed colour (a = the packed value), d(color) = its alpha.
package t0

import androidx.compose.ui.graphics.Color
import composeadapters.asColor
import composeadapters.packed

class v_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is v_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = i(a)

    companion object {
        @JvmField val d: Long = Color.White.packed()
        @JvmField val c: Long = Color.LightGray.packed()
        @JvmField val j: Int = 0

        @JvmStatic fun b(color: Long, alpha: Float): Long = color.asColor().copy(alpha = alpha).packed()

        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun i(color: Long): String = color.asColor().toString()

        @JvmStatic fun d(color: Long): Float = color.asColor().alpha
    }
}
