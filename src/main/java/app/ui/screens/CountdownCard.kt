/*
 * Lays out a countdown editor: three pickers for hours, minutes and seconds joined by colons,
 * followed by buttons that depend on whether the timer has finished. Each picker reports only its
 * own unit. An IntSlotLambda rebuilds the full (hours, minutes, seconds) triple from the other two
 * current values and passes it to onChanged. While the timer is not finished, the pickers are
 * editable and a single Cancel button shows. Once finished, the pickers lock and a Primary or
 * Secondary button sits beside a Tap button.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.gplay.R

/**
 * Card content with hour, minute and second pickers followed by the timer's action buttons.
 */
@Composable
fun ColumnScope.CountdownCard(
    hours: Int,
    minutes: Int,
    seconds: Int,
    onChanged: (Int, Int, Int) -> Unit,
    finished: Boolean,
    onCancel: () -> Unit,
    isPrimary: Boolean,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    onTap: () -> Unit,
) {
    // Pickers can be edited only while the countdown has not finished.
    val enabled = !finished
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // remember is keyed on onChanged and the other two units, so the slot lambda is
            // rebuilt when they change. Without those keys it would keep stale values: after
            // minutes moved from 5 to 6, changing hours to 2 would still report (2, 5, seconds).
            TimeUnitPicker(
                value = hours,
                label = stringResource(R.string.time_unit_hour),
                isEnabled = enabled,
                onValueChanged = remember(onChanged, minutes, seconds) { IntSlotLambda(onChanged, minutes, seconds, 0) },
            )
            // Colon separators sit between the pickers, styled in the same fixed colour.
            Text(":", color = Color(0xFFFF5722), fontSize = 32.sp, fontWeight = FontWeight.Bold)
            // Mode 1 places the picked minutes in the middle slot, with hours and seconds on
            // either side.
            TimeUnitPicker(
                value = minutes,
                label = stringResource(R.string.time_unit_minute),
                isEnabled = enabled,
                onValueChanged = remember(onChanged, hours, seconds) { IntSlotLambda(onChanged, hours, seconds, 1) },
            )
            Text(":", color = Color(0xFFFF5722), fontSize = 32.sp, fontWeight = FontWeight.Bold)
            // Mode 2 puts the picked value last; for example, seconds 30 with hours 1 and minutes
            // 2 calls onChanged(1, 2, 30).
            TimeUnitPicker(
                value = seconds,
                label = stringResource(R.string.time_unit_second),
                isEnabled = enabled,
                onValueChanged = remember(onChanged, hours, minutes) { IntSlotLambda(onChanged, hours, minutes, 2) },
            )
        }

        // finished selects between the single Cancel button and the two-button row.
        if (!finished) {
            Button(
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4CAF50)),
            ) { Text("Cancel") }
        } else {
            // weight(1f) on both buttons splits the row width equally between them.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // isPrimary picks the handler, the container colour and the label together, so all
                // three always match.
                Button(
                    onClick = if (isPrimary) primaryAction else secondaryAction,
                    modifier = Modifier.weight(1f).height(56.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isPrimary) Color(0xFF4CAF50) else Color(0xFFFFC107)
                    ),
                ) {
                    Text(if (isPrimary) "Primary" else "Secondary")
                }
                // The Tap button calls onTap regardless of isPrimary.
                Button(
                    onClick = onTap,
                    modifier = Modifier.weight(1f).height(56.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF44336)),
                ) {
                    Text("Tap")
                }
            }
        }
    }
}
