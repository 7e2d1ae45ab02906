/*
 * Holds one dialog row's label, subtitle, enabled flag, click handler and modifier so the row can
 * be drawn again by calling invoke, which hands them all to bi1.z.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import com.google.android.gms.internal.ads.bi1
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class DialogContentLambda(val label: String, val subtitle: String, val enabled: Boolean, val onClick: () -> Unit, val modifier: Modifier, val changedFlags: Int, val defaultFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of the saved flags is forced on before they pass through
        // updateChangedFlags.
        bi1.z(label, subtitle, enabled, onClick, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
