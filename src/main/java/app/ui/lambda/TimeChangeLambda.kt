package app.ui.lambda

/**
 * The countdown picker's change callback: hours, minutes and seconds reach [callback] as one count of seconds. Kind 2
 * is the only kind the code builds.
 */
class TimeChangeLambda(private val callback: (Int) -> Unit, private val kind: Int) : (Int, Int, Int) -> Unit {
    override fun invoke(hours: Int, minutes: Int, seconds: Int) = callback(hours * 3600 + minutes * 60 + seconds)
}
