/*
 * Holds every argument of one timer list item and replays them as a (Composer, Int) callback. Each
 * captured value is passed in its declared order to bi1.l, together with the composer it receives.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import com.google.android.gms.internal.ads.bi1
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel

// Recomposes the timer item with the captured arguments.
class OfflineTimerItemLambda(
    val appCategory: AppCategoryEntity,
    val selectedIndex: Int,
    val colorIndex: Int,
    val isRunning: Boolean,
    val timerState: TimerSessionState,
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val viewModel: OfflineTimerViewModel,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The low bit is forced on in the captured flags before updateChangedFlags sees them; for
        // example, 4 becomes 5.
        bi1.l(
            appCategory,
            selectedIndex,
            colorIndex,
            isRunning,
            timerState,
            onStart,
            onStop,
            viewModel,
            p1,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
