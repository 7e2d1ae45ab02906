package app.ui.debug

/** 无参空操作函数 B */
object NoOpActionB : () -> Unit {
    /**
     * Single shared instance; calling it has no effect and returns Unit.
     */
    override fun invoke() {}
}
