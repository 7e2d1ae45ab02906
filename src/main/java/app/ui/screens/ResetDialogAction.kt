/*
 * Resets two states when invoked with no arguments, in one of four ways picked by mode. Modes 0
 * and 2 set visibleState false and mode 1 sets it true, and each of these passes the second state
 * with false to bi1.v. Any other mode sets visibleState false and empties the second state as
 * text.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.ads.bi1
import kotlin.jvm.internal.Lambda

class ResetDialogAction(val visibleState: MutableState<Boolean>, val textState: MutableState<*>, val mode: Int) : Lambda<Unit>(0), () -> Unit {
    fun reset() {
        when (mode) {
            0 -> {
                visibleState.value = false
                bi1.v(textState, false)
            }
            1 -> {
                visibleState.value = true
                bi1.v(textState, false)
            }
            2 -> {
                visibleState.value = false
                bi1.v(textState, false)
            }
            else -> {
                visibleState.value = false
                // In this mode the second state holds text
                @Suppress("UNCHECKED_CAST")
                val stringState = textState as MutableState<String>
                stringState.value = ""
            }
        }
    }

    override fun invoke() {
        reset()
    }
}
