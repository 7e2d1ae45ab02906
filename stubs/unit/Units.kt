// Stands in for Compose ui's unit names under invented names in package unit: the boxed
// Constraints (value = the packed form) with the lowered copy / minWidth / maxWidth of a packed Constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

class Constraints(@JvmField val value: Long) {
    companion object {
        private fun of(packed: Long) = androidx.compose.ui.unit.Constraints(packed)

        // mask bit n set: argument n+1 (minWidth, maxWidth, minHeight, maxHeight) keeps the constraints' own value.
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = of(constraints)
            return c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight
            ).value
        }

        fun minWidth(constraints: Long): Int = of(constraints).minWidth

        fun maxWidth(constraints: Long): Int = of(constraints).maxWidth
    }
}
