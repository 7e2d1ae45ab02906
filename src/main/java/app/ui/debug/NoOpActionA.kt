package app.ui.debug

/** 无参空操作函数 A */
object NoOpActionA : () -> Unit {
    /**
     * Single shared instance; calling it has no effect and returns Unit.
     */
    override fun invoke() {}
}
