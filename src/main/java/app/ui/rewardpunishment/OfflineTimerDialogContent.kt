/*
 * Renders the card body of a two-mode timer dialog, switched by the caller-owned selectedTab
 * state. Tab 0 shows a clock picker with either one start button or a pair of buttons. Tab 1 shows
 * a duration picker whose edits are written into three caller-owned MutableStates unless presets
 * are used. The flags and callbacks are fixed constructor values, and invoke rebuilds the UI from
 * them and the current state values on each composition. A bottom row always holds a Close button
 * and, in some tab and flag combinations, a second button.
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.rewardpunishment.TimerDialogParts as CoroutineHelpers
import com.oblatia.app.gplay.R

/** Card body of the offline timer dialog: mode tabs, the picker of the selected mode and its buttons. */
class OfflineTimerDialogContent(
    private val initialHours: Int,
    private val initialMinutes: Int,
    private val initialSeconds: Int,
    private val showSecondaryButton: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val usePresets: Boolean,
    private val presetHours: Int,
    private val presetMinutes: Int,
    private val presetSeconds: Int,
    private val hoursState: MutableState<Int>,
    private val minutesState: MutableState<Int>,
    private val secondsState: MutableState<Int>,
    private val onTimeChanged: (Int) -> Unit,
    private val selectedTab: MutableState<Int>,
    private val isActive: Boolean,
    private val activeAction: () -> Unit,
    private val inactiveAction: () -> Unit,
    private val onStart: () -> Unit,
    private val isHighlighted: Boolean,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onCancel: () -> Unit,
    private val onSaveAction: () -> Unit,
    private val onDeleteAction: () -> Unit
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        val timerLabel = stringResource(R.string.timer_label)
        val countdownLabel = stringResource(R.string.countdown_label)
        val icon_timer = "⏱️"
        val icon_alarm = "⏰"
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both tabs get weight 1, so they split the row width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                CoroutineHelpers.TabButton(
                    text = timerLabel,
                    icon = icon_timer,
                    selected = selectedTab.value == 0,
                    onClick = remember(selectedTab) { { selectedTab.value = 0 } },
                    modifier = Modifier.weight(1.0f),
                    enabled = true
                )
                CoroutineHelpers.TabButton(
                    text = countdownLabel,
                    icon = icon_alarm,
                    selected = selectedTab.value == 1,
                    onClick = remember(selectedTab) { { selectedTab.value = 1 } },
                    modifier = Modifier.weight(1.0f),
                    enabled = true
                )
            }
            // A value other than 0 or 1 renders no picker, and the bottom row then shows only
            // Close because neither branch of the second-button condition holds.
            when (selectedTab.value) {
                0 -> {
                    CoroutineHelpers.ClockPicker(
                        initialHours = initialHours,
                        initialMinutes = initialMinutes,
                        initialSeconds = initialSeconds
                    )
                    // With showSecondaryButton false, one full-width button calls onPrimaryAction;
                    // otherwise a row of two equal-width buttons takes its place.
                    if (!showSecondaryButton) {
                        Button(
                            onClick = onPrimaryAction,
                            modifier = Modifier.fillMaxWidth().height(48.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4CAF50)),
                            content = ComposableSingletons.startTimerContent
                        )
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The handler and the container colour are both chosen from isActive
                            // at composition time. Because isActive is a constructor val,
                            // switching them requires a new instance.
                            Button(
                                onClick = if (isActive) activeAction else inactiveAction,
                                modifier = Modifier.weight(1.0f).height(48.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (isActive) Color(0xFF4CAF50) else Color(0xFFFFC107)
                                )
                            ) {
                                ButtonContentLambda(3, isActive).invoke(this)
                            }
                            Button(
                                onClick = onStart,
                                modifier = Modifier.weight(1.0f).height(48.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF44336)),
                                content = ComposableSingletons.stopTimerContent
                            )
                        }
                    }
                }
                1 -> {
                    // With usePresets, the picker is seeded from the preset values and its edits
                    // are dropped. Otherwise it is seeded from the three states and writes back
                    // into them, so picking 1 h 2 m 3 s leaves the states at 1, 2 and 3.
                    CoroutineHelpers.DurationPicker(
                        initialHours = if (usePresets) presetHours else hoursState.value,
                        initialMinutes = if (usePresets) presetMinutes else minutesState.value,
                        initialSeconds = if (usePresets) presetSeconds else secondsState.value,
                        usePresets = usePresets,
                        onTimeChanged = { hours: Int, minutes: Int, seconds: Int ->
                            if (!usePresets) {
                                // Each assignment is a separate state write, so readers of these
                                // states see the new values on the next recomposition.
                                hoursState.value = hours
                                minutesState.value = minutes
                                secondsState.value = seconds
                            }
                        }
                    )
                    // The start button exists only for manual input, where the states hold the
                    // user's choice.
                    if (!usePresets) {
                        // The states are combined into total seconds when clicked, so 1 h 2 m 3 s
                        // gives 3600 + 120 + 3 = 3723.
                        Button(
                            onClick = {
                                onTimeChanged(hoursState.value * 3600 + minutesState.value * 60 + secondsState.value)
                            },
                            modifier = Modifier.fillMaxWidth().height(48.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF5722)),
                            content = ComposableSingletons.startCountdownContent
                        )
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Unlike the tab 0 pair, the choice between primaryAction and
                            // secondaryAction happens inside the click lambda. It reads the same
                            // fixed isHighlighted value.
                            Button(
                                onClick = { if (isHighlighted) primaryAction() else secondaryAction() },
                                modifier = Modifier.weight(1.0f).height(48.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (isHighlighted) Color(0xFF4CAF50) else Color(0xFFFFC107)
                                )
                            ) {
                                ButtonContentLambda(4, isHighlighted).invoke(this)
                            }
                            // onDismiss is wrapped in a lambda rather than passed directly, so the
                            // button's handler is always this wrapper.
                            Button(
                                onClick = { onDismiss() },
                                modifier = Modifier.weight(1.0f).height(48.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF44336)),
                                content = ComposableSingletons.stopCountdownContent
                            )
                        }
                    }
                }
                else -> Unit
            }
            // This row sits below both modes, so it stays visible whichever tab is selected.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                OutlinedButton(
                    onClick = onCancel,
                    modifier = Modifier.weight(1.0f),
                    content = ComposableSingletons.closeContent
                )
                // Because && binds tighter than ||, the second button appears when tab 0 is shown
                // with showSecondaryButton, or when tab 1 is shown with usePresets.
                if (selectedTab.value == 0 && showSecondaryButton || selectedTab.value == 1 && usePresets) {
                    // The target follows the tab: onSaveAction for tab 0 and onDeleteAction for
                    // tab 1, with the same label content in both cases.
                    Button(
                        onClick = if (selectedTab.value == 0) onSaveAction else onDeleteAction,
                        modifier = Modifier.weight(1.0f),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2196F3)),
                        content = ComposableSingletons.saveContent
                    )
                }
            }
        }
    }
}
