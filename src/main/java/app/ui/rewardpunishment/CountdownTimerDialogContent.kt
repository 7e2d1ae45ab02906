/*
 * Wraps the countdown dialog body in a full-width white card with 16 dp padding, 16 dp rounded
 * corners and 8 dp elevation. Every constructor value is handed unchanged to
 * CountdownDialogContent when invoke runs inside a composition. The caller therefore owns the
 * hours, minutes, seconds and step state and reacts to edits through the callbacks. This class
 * keeps no state of its own.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CountdownTimerDialogContent(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val step: Int,
    val enabled: Boolean,
    val onTimeChange: (Int) -> Unit,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val showHint: Boolean,
    val onHoursChange: () -> Unit,
    val onMinutesChange: () -> Unit,
    val onSecondsChange: () -> Unit,
    val onStart: () -> Unit,
    val onCancel: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // Each field is forwarded by name with no conversion or defaulting, so any new
            // parameter on CountdownDialogContent needs a matching constructor field here.
            CountdownDialogContent(
                hours = hours,
                minutes = minutes,
                seconds = seconds,
                step = step,
                enabled = enabled,
                onTimeChange = onTimeChange,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                showHint = showHint,
                onHoursChange = onHoursChange,
                onMinutesChange = onMinutesChange,
                onSecondsChange = onSecondsChange,
                onStart = onStart,
                onCancel = onCancel
            )
        }
    }
}
