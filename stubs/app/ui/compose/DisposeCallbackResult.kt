// Stands in for the onDispose result of activity-compose's BackHandler (kind 1) and PredictiveBackHandler (kind 2)
// under the name the code gives it: dispose removes the back callback from its dispatcher.
package app.ui.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class DisposeCallbackResult(private val callback: OnBackPressedCallback, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
