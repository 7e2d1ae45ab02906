/*
 * Dispatches a zero-argument action picked by kind, casting the untyped constructor slots to
 * whatever that branch needs. Kind 0 pushes new parameters into a popup wrapper. Any other kind
 * first checks the visible state; if that passes, it sets the state flag to true and starts a scan
 * coroutine in the given scope.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.debug.DebugScanCoroutine
import app.ui.screens2.CoroutineHelpers
import com.google.android.gms.internal.ads.p01
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * 按 kind 分派的无参动作
 */
class ActionLambda(
    val scope: Any?,
    val visible: Any?,
    val state: Any?,
    val context: Any?,
    val flag: Any?,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Each cast throws ClassCastException if a slot holds a different type than the chosen branch
     * expects.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                (scope as PopupWrapper).updateParameters(
                    visible as () -> Unit,
                    state as androidx.compose.ui.window.PopupProperties,
                    context as String,
                    flag as LayoutDirection
                )
            }

            else -> {
                if (p01.H(visible as MutableState<Boolean>)) {
                    (state as MutableState<Boolean>).value = true
                    // The flag is set before launching, so it is already true when the scan
                    // coroutine receives it.
                    CoroutineHelpers.launch(
                        scope as CoroutineScope,
                        null,
                        0,
                        DebugScanCoroutine(
                            context as Context,
                            flag as MutableState<Boolean>,
                            state,
                            null
                        ),
                        3
                    )
                }
            }
        }
    }
}
