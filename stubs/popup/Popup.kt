// Stand in for Compose ui's Popup lambdas under invented names in package popup: PopupSemantics.popupMarker
// ({ popup() }), PopupPositionLambda kind 1 (onGloballyPositioned: the popup takes the parent's coordinates) and
// PopupContentLambda kind 2 (the popup's current content, lowered).
package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import app.ui.compose2.PopupWrapper

object PopupSemantics {
    @JvmField val popupMarker: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}

class PopupPositionLambda(val popup: PopupWrapper, val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        popup.updateParentCoordinates(coordinates.parentLayoutCoordinates!!)
    }
}

class PopupContentLambda(val content: State<*>, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (content.value as (Composer, Int) -> Any?)(composer, 0)
    }
}
