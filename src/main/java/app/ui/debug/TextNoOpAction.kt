/*
 * Takes a string and ignores it, for (String) -> Unit parameters that need no effect.
 */
package app.ui.debug

object TextNoOpAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
