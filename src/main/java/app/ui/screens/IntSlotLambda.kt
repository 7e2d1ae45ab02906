/*
 * Turns one changed value into a three-value callback: mode 0, mode 1 or any other mode puts the
 * value first, middle or last, with a and b filling the other slots in order.
 */
package app.ui.screens

class IntSlotLambda(
    private val callback: (Int, Int, Int) -> Unit,
    private val a: Int,
    private val b: Int,
    private val mode: Int,
) : Function1<Int, Unit> {
    override fun invoke(v: Int) {
        when (mode) {
            0 -> callback(v, a, b)
            1 -> callback(a, v, b)
            else -> callback(a, b, v)
        }
    }
}
