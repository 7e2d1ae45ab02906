package app.ui.screens2

/** Action that does nothing. */
public object NoOpAction5 : Function0<Unit> { override fun invoke() {} }
