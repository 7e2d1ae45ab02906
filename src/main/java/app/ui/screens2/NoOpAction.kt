package app.ui.screens2

// Callback that does nothing.
internal object NoOpAction : () -> Unit {
    /**
     * The body is empty, so calling this has no effect. It can be passed wherever a non-null
     * callback is required.
     */
    override fun invoke() {
    }
}
