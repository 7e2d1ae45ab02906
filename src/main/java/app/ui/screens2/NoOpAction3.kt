/*
 * A singleton callback that takes no arguments and does nothing when invoked.
 */
package app.ui.screens2

internal object NoOpAction3 : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
