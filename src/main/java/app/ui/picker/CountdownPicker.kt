/*
 * Shows a countdown's duration either as a read-only clock of the remaining seconds or as an
 * editable picker whose edits reach onChange.
 */
package app.ui.picker

import androidx.compose.runtime.Composable
import app.ui.lambda.TimeChangeLambda
import app.ui.rewardpunishment.TimerDialogParts

/** 倒计时时长：进行中只显示剩余时间（秒），否则时、分、秒各自可调，改动以总秒数交给 onChange。 */
@Composable
fun CountdownPicker(hours: Int, minutes: Int, seconds: Int, remainingTime: Int, isActive: Boolean, onChange: TimeChangeLambda) {
    // Splits the remaining seconds; for example, 3725 becomes 1, 2 and 5 and shows as 1:02:05.
    if (isActive) TimerDialogParts.ClockPicker(remainingTime / 3600, remainingTime / 60 % 60, remainingTime % 60)
    else TimerDialogParts.DurationPicker(hours, minutes, seconds, false, onChange)
}
