/*
 * Supplies the offline timer top bar's parts: a title composable held in a static field and a
 * back-button lambda that receives the composer and change bits directly.
 */
package offlinetimer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblatia.app.gplay.R
import composeadapters.callComposable
import functions.ClickAction

/** 线下计时页顶栏的标题。 */
object OfflineTimerParts {
    @JvmField val title: @Composable () -> Unit = { Text(stringResource(R.string.main_offline_timer)) }
}

/** 线下计时页顶栏的返回按钮（kind 0），点击时调用 [onBack]。 */
class OfflineTimerLambda(val onBack: ClickAction<Any?>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and the composer is skipping, the earlier output
        // is kept and the button is not recomposed.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
        }
    }
}
