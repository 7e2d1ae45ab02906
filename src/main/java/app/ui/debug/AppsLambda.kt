/*
 * Two-argument composable adapter: it casts its raw arguments to a Composer and an Int, then
 * either renders DebugAppsScreen or calls bi1.e, depending on the fixed kind.
 */
package app.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import app.ui.screens.DebugAppsScreen
import com.google.android.gms.internal.ads.bi1
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import kotlin.jvm.internal.Lambda

class AppsLambda(
    private val content: Function0<Unit>,
    private val viewModel: DebugAppsViewModel,
    private val changed: Int,
    private val mask: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Both branches set bit 0 of the captured changed flags and pass them through
     * updateChangedFlags. Only the non-zero kinds also forward mask.
     */
    fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> (@Composable { DebugAppsScreen(content, viewModel) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            else -> bi1.e(content, viewModel, composer, updateChangedFlags(changed or 1), mask)
        }
    }
}
