package app.ui.rewardpunishment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * CountdownTimerDialogContent's name for the countdown dialog body: the same fourteen values, in AlertDialogContent's
 * order (the names differ, the positions and types agree).
 */
@Composable
internal fun ColumnScope.CountdownDialogContent(
    hours: Int, minutes: Int, seconds: Int, step: Int, enabled: Boolean, onTimeChange: (Int) -> Unit,
    onDismiss: () -> Unit, onConfirm: () -> Unit, showHint: Boolean, onHoursChange: () -> Unit,
    onMinutesChange: () -> Unit, onSecondsChange: () -> Unit, onStart: () -> Unit, onCancel: () -> Unit,
) = AlertDialogContent(hours, minutes, seconds, step, enabled, onTimeChange, onDismiss, onConfirm, showHint,
    onHoursChange, onMinutesChange, onSecondsChange, onStart, onCancel)
