/*
 * Provides a singleton no-argument callback whose invoke returns at once without any effect.
 */
package app.ui.screens2

private object NoOpAction2: () -> Unit {
    override fun invoke() {}
}
