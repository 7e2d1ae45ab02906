package app.ui.debug

/**
 * Shared stateless handler for places that need a click callback but should do nothing.
 */
object NoOpAction2 : () -> Unit {

    /** No-op: performs no action */
    override fun invoke() {}
}
