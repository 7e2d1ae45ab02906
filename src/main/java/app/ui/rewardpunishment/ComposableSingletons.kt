/*
 * Holds the fixed button labels of the timer and countdown dialogs as composable lambdas built
 * once. Each shows one string resource in a RowScope button slot. start_countdown, stop_countdown
 * and timer_close each appear under two field names, so the same text is reached from two fields.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblatia.app.gplay.R

// The fixed button labels of the timer dialogs.
object ComposableSingletons {
    val startTimerContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.start_timer)) }
    val stopTimerContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.stop_timer)) }
    val startCountdownContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.start_countdown)) }
    val stopCountdownContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.stop_countdown)) }
    val closeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.timer_close)) }
    val saveContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.timer_background)) }
    // The countdown dialog (AlertDialogContent).
    val startButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.start_countdown)) }
    val stopButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.stop_countdown)) }
    /**
     * The reset label belongs to the countdown dialog and has no counterpart among the timer
     * labels above.
     */
    val resetButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.countdown_reset)) }
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.timer_close)) }
    /**
     * dialog_confirm is the only resource in this object that no other field here shares.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dialog_confirm)) }
}
