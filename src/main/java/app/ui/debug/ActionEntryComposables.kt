package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.callComposable

/** The scaling-factor debug screen under the merged name ComposeWrapperLambda restarts (lowered; default mask bit 0 = no callback). */
object ActionEntryComposables {
    fun ActionEntry(onBack: Function0<*>?, composer: Composer?, changed: Int, default: Int) =
        callComposable(composer!!) { if (default and 1 != 0) DebugScalingFactorScreen() else DebugScalingFactorScreen { onBack?.invoke() } }
}
