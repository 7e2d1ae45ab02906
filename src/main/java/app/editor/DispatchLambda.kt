/*
 * Picks a fixed sequence of TimerController calls by mode and exposes it as a zero-argument
 * function. invoke splits the modes at 3. Modes 0 to 3 go to runAction, which makes a single timer
 * call and returns true. Every other mode goes to runMenuAction, and invoke returns Unit in place
 * of its result. Both methods only read the same target and mode fields.
 */
package app.editor

import kotlin.jvm.internal.Lambda
import timer.TimerController

/**
 * Runs a [TimerController] action chosen by [mode]. Modes 0 to 3 report true,
 * modes from 4 on return Unit.
 */
class DispatchLambda(
    @JvmField val target: TimerController,
    @JvmField val mode: Int,
) : Lambda<Any>(0), () -> Any {

    fun runAction(): Boolean {
        val mode = this.mode
        val target = this.target
        when (mode) {
            0 -> {
                target.start()
                return true
            }
            1 -> {
                target.pause(true)
                return true
            }
            2 -> {
                target.stop(true)
                return true
            }
            else -> {
                // Mode 3 resumes the timer. Any other mode not listed above also ends up here when
                // runAction is called directly.
                target.resume()
                return true
            }
        }
    }

    override fun invoke(): Any = when (mode) {
        0 -> runAction()
        1 -> runAction()
        2 -> runAction()
        3 -> runAction()
        4 -> {
            runMenuAction()
            Unit
        }
        5 -> {
            runMenuAction()
            Unit
        }
        6 -> {
            runMenuAction()
            Unit
        }
        else -> {
            runMenuAction()
            Unit
        }
    }

    fun runMenuAction() {
        val mode = this.mode
        val target = this.target
        // Modes 4 to 6 make one timer call and then dismiss, e.g. mode 4 stops and then dismisses.
        // Mode 7 and up, and any negative mode, only reset.
        when (mode) {
            4 -> {
                target.stop(true)
                target.dismiss()
            }
            5 -> {
                target.resume()
                target.dismiss()
            }
            6 -> {
                target.start()
                target.dismiss()
            }
            else -> target.reset()
        }
    }
}
