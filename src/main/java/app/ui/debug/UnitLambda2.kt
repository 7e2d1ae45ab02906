package app.ui.debug

class UnitLambda2 : () -> kotlin.Unit {
    // No-op callback.
    override fun invoke() {
    }

    /**
     * The callback holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = UnitLambda2()
    }
}
