package app.ui.chart

import app.ui.screens2.z1_2

/** One-argument lambdas selected by [kind]: key comparison, constant result, or the route built for a start destination. */
class DestinationTransform(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            // Kind 0 reports whether the argument equals the captured value; AnimatedContentBody
            // builds it with its target state.
            0 -> return p1 == captured
            // Kinds 1 and 2 ignore the argument and return the captured value.
            1 -> return captured
            2 -> return captured
            else -> {
                val destination = p1 as androidx.navigation.NavDestination
                val arguments = c8.e0.k2(destination.A)
                val types = LinkedHashMap<Any?, Any?>(z1_2.T0(arguments.size))
                val iterator = arguments.entries.iterator()
                if (iterator.hasNext()) {
                    val entry = iterator.next()
                    entry.key
                    // the argument value cannot be mapped; this call does not return normally
                    a6.d_2.r(entry.value)
                    throw NullPointerException()
                }
                // Reached only when the argument map is empty, so [types] is always empty here.
                return s8.g0.M(captured, types)
            }
        }
    }
}
