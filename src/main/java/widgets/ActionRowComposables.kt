package widgets

import androidx.compose.runtime.Composer
import com.oblatia.app.ui.debug.DebugDataCollectionScreen
import composeadapters.callComposable

/** The debug data-collection screen under the merged name ComposeWrapperLambda restarts (lowered). */
object ActionRowComposables {
    fun ActionRow(onBack: Function0<*>?, composer: Composer?, changed: Int, default: Int) =
        callComposable(composer!!) { DebugDataCollectionScreen { onBack?.invoke() } }
}
