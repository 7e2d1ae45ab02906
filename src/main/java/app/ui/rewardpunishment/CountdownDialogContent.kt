/*
 * Renders the body of a countdown timer dialog inside a caller's ColumnScope: a title, a time
 * picker, and buttons that change with isActive. While inactive it offers Start and Reset, with
 * only a dismiss action at the bottom. While active it shows a pause-or-resume button beside Stop,
 * and adds Confirm next to dismiss. It keeps no timer state of its own: the caller supplies the
 * time fields and flags and receives every user action through the callbacks.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ShapeRenderer
import app.ui.lambda.TimeChangeLambda
import app.ui.picker.CountdownPicker
import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.gplay.R

@Composable
internal fun ColumnScope.AlertDialogContent(
    hours: Int,
    minutes: Int,
    seconds: Int,
    remainingTime: Int,
    isActive: Boolean,
    onTimeChange: (Int) -> Unit,
    onStart: () -> Unit,
    onReset: () -> Unit,
    isPaused: Boolean,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // A full-width column with 24 dp padding and 24 dp gaps between children, so the title, the
    // picker and the button groups are evenly spaced.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = nk1.S,
    ) {
        Text(
            text = stringResource(R.string.countdown_timer_title),
            color = Color(0xFF333333),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )

        // Keyed on onTimeChange, so the wrapper is rebuilt only when the caller passes a different
        // callback, and recompositions reuse the same instance for the picker.
        val onPickerChange = remember(onTimeChange) { TimeChangeLambda(onTimeChange, 2) }
        CountdownPicker(hours, minutes, seconds, remainingTime, isActive, onPickerChange)

        // Start is offered only while no countdown runs; once isActive is true it is replaced by
        // the pause/resume and stop row.
        if (!isActive) {
            ShapeRenderer.filledButton(
                onClick = onStart,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4CAF50)),
                content = ComposableSingletons.startButtonContent,
            )
        } else {
            // Both buttons take weight 1f, so they split the row width equally after the 12 dp
            // gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = nk1.O,
            ) {
                // One button toggles between resuming and pausing the running countdown
                ShapeRenderer.filledButton(
                    onClick = if (isPaused) onResume else onPause,
                    modifier = Modifier.weight(1f).height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isPaused) Color(0xFF4CAF50) else Color(0xFFFFC107)
                    ),
                    content = ActionLabel(2, isPaused),
                )
                // Stop calls onCancel and is shown only while the countdown is active.
                ShapeRenderer.filledButton(
                    onClick = onCancel,
                    modifier = Modifier.weight(1f).height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF44336)),
                    content = ComposableSingletons.stopButtonContent,
                )
            }
        }

        // Reset appears under the same condition as Start, so this dialog offers no reset while a
        // countdown is active.
        if (!isActive) {
            ShapeRenderer.filledButton(
                onClick = onReset,
                modifier = Modifier.fillMaxWidth().height(40.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF9C27B0)),
                content = ComposableSingletons.resetButtonContent,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = nk1.O,
        ) {
            ShapeRenderer.plainButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f),
                content = ComposableSingletons.dismissButtonContent,
            )
            // Confirm exists only while active, so onConfirm never fires from here for a countdown
            // that has not started, while dismiss is always present.
            if (isActive) {
                ShapeRenderer.filledButton(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF219AF3)),
                    content = ComposableSingletons.confirmButtonContent,
                )
            }
        }
    }
}
