/*
 * Shares one confirm-button label among three dialog slots. info, punishmentDetails and
 * rewardDetails all refer to the same lambda instance.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblatia.app.gplay.R
import composeadapters.callComposable

/** The button text of the reward/punishment info and details dialogs (DebugScreenLambda 0–2): 确定. */
object RewardPunishmentDialogs {
    private val confirm: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> callComposable(composer) { Text(stringResource(R.string.dialog_confirm)) } }
    @JvmField val info = confirm
    @JvmField val punishmentDetails = confirm
    @JvmField val rewardDetails = confirm
}
