package app.ui.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import composeadapters.callComposable

/**
 * The lazy-list item form (item scope, Composer, changed) of a debug screen's state content: the DebugScreenContent of
 * [state] and [screenId] drawn in the item scope.
 */
class DebugStateContent(private val state: State<*>, private val screenId: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        callComposable(composer) { DebugScreenContent(state, screenId)(scope) }
    }
}
