// Stands in for the library members of the R8-merged class p01 that the UI code calls: TextUnit helpers of
// androidx.compose.ui.unit (i0 / g0 = n.sp packed, n0 = a packed TextUnit of the given unit, R = checkArithmetic),
// TextStyle's resolveDefaults (p0), the read of a MutableState<Boolean> (G, H), Settings.canDrawOverlays (O) and two
// material icon getters (d0 Check, j0 CheckCircle). The app's own composables merged into p01 are not here; their
// owners add them to this object (lowered callers pass composer, changed and default masks).
package com.google.android.gms.internal.ads

import android.content.Context
import android.provider.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import composeadapters.packed

object p01 {
    @JvmStatic fun i0(value: Int): Long = value.sp.packed()

    @JvmStatic fun g0(value: Double): Long = value.sp.packed()

    @JvmStatic fun n0(value: Float, unitType: Long): Long =
        unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    @JvmStatic fun R(textUnit: Long) {
        require((textUnit and 0xFF00000000L) != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic fun p0(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    @JvmStatic fun G(state: MutableState<*>): Boolean = state.value as Boolean

    @JvmStatic fun H(state: MutableState<*>): Boolean = state.value as Boolean

    @JvmStatic fun O(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic fun j0(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic fun d0(): ImageVector = Icons.Filled.Check

    // The debug goals screen (d; AppRouteContent 19), lowered: (onBack, view model or null, composer, changed, default).
    @JvmStatic
    fun d(onBack: () -> Unit, viewModel: com.oblatia.app.ui.debug.viewmodel.DebugGoalsViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composeadapters.callComposable(composer) {
            if (viewModel != null) com.oblatia.app.ui.debug.DebugGoalsScreen(onBack, viewModel) else com.oblatia.app.ui.debug.DebugGoalsScreen(onBack)
        }
}
