/*
 * Renders a goal-editing form in Compose and writes each user edit straight back into the
 * MutableState holders passed to the constructor, so the caller that owns those states reads the
 * results. Calling the instance like a function runs invoke, which stacks four sections: a goal
 * amount with a time unit, a two-way completion condition, a reward and a punishment. The reward
 * and punishment sections share one shape: a content field, a quantity, a free-text unit and a
 * dropdown of time units, followed by a preview sentence built from those same states. Only the
 * open or closed flag of each dropdown lives inside the composition, and context is used only to
 * hand values to DefaultValueLocalizer for the previews.
 */
package app.ui.screens2

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblatia.app.gplay.R
import com.oblatia.app.utils.DefaultValueLocalizer

/** Content of the goal edit dialog: goal time, completion condition, reward and punishment. */
class GoalRewardPunishmentContent(
    val KindValue: MutableState<String>,
    val context: Context,
    val PunishmentKind: MutableState<String>,
    val Value: MutableState<String>,
    val UnitValue: MutableState<String>,
    val SelectedModeIndex: MutableState<Int>,
    val RewardValue: MutableState<String>,
    val RewardUnit: MutableState<String>,
    val UnitIndex: MutableState<String>,
    val PunishmentValue: MutableState<String>,
    val PunishmentUnit: MutableState<String>,
    val PunishmentUnitIndex: MutableState<String>
) {
    /**
     * The opt-in covers ExposedDropdownMenuBox and menuAnchor. ExposedDropdownMenu needs no import
     * because it resolves from the box's receiver scope. Each state read below, such as
     * Value.value, subscribes this composition, so a write from a field here or from the caller
     * recomposes the form.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        Column {
            Text(
                text = stringResource(R.string.goal_settings),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Both children take weight 1f, so after the 8dp gap each gets half the row; on a
            // 328dp row that is 160dp apiece.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // KeyboardType.Number only picks the on-screen keyboard. onValueChange stores the
                // text exactly as typed, so blank or non-digit text can still land in Value, and
                // whoever reads Value has to handle that.
                OutlinedTextField(
                    value = Value.value,
                    onValueChange = { Value.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(fontSize = 16.sp),
                    label = { Text(stringResource(R.string.goal_time)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                // The flag is remembered at this call site rather than held in the class. It
                // starts closed whenever the form enters composition and is independent of the two
                // other dropdown flags.
                var unitExpanded by remember { mutableStateOf(false) }
                // The list is rebuilt on every recomposition from string resources, so the labels
                // follow the current locale. What gets stored in UnitValue is the chosen label
                // text, not its position in this list.
                val units = listOf(
                    stringResource(R.string.time_unit_hour),
                    stringResource(R.string.time_unit_minute),
                    stringResource(R.string.time_unit_second)
                )
                ExposedDropdownMenuBox(
                    expanded = unitExpanded,
                    onExpandedChange = { unitExpanded = it },
                    modifier = Modifier.weight(1f)
                ) {
                    // With readOnly and an empty onValueChange, typing cannot change UnitValue; a
                    // menu item click is the only writer in this form. menuAnchor ties the field
                    // to the box, so a tap toggles unitExpanded through onExpandedChange. A
                    // starting value that matches no list entry is still shown unchanged.
                    OutlinedTextField(
                        value = UnitValue.value,
                        onValueChange = {},
                        readOnly = true,
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = unitExpanded) },
                        modifier = Modifier.menuAnchor()
                    )
                    ExposedDropdownMenu(
                        expanded = unitExpanded,
                        onDismissRequest = { unitExpanded = false }
                    ) {
                        // Each click both stores the label and clears the flag; without the reset
                        // the menu would stay open after a choice.
                        units.forEach { unit ->
                            DropdownMenuItem(
                                text = { Text(unit) },
                                onClick = {
                                    UnitValue.value = unit
                                    unitExpanded = false
                                }
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.completion_condition),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // A chip looks selected only when SelectedModeIndex equals its own index, 0 or 1.
                // Tapping a chip that is already selected writes the same value again, so the
                // modes cannot both be cleared by tapping. Any other stored number shows neither
                // chip as selected.
                FilterChip(
                    selected = SelectedModeIndex.value == 0,
                    onClick = { SelectedModeIndex.value = 0 },
                    label = { Text(stringResource(R.string.condition_not_exceed)) }
                )
                Spacer(modifier = Modifier.width(8.dp))
                FilterChip(
                    selected = SelectedModeIndex.value == 1,
                    onClick = { SelectedModeIndex.value = 1 },
                    label = { Text(stringResource(R.string.condition_reach)) }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.completion_reward),
                color = Color(0xFF4CAF50),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // KindValue holds the reward content. Unlike the quantity and unit fields it has no
            // singleLine flag, so it can grow to several lines.
            OutlinedTextField(
                value = KindValue.value,
                onValueChange = { KindValue.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(fontSize = 16.sp),
                label = { Text(stringResource(R.string.reward_content)) },
                placeholder = { Text(stringResource(R.string.reward_content_hint)) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The weights split the width left after the slash and the 4dp gaps: the inner row
            // gets 1.8 of 3.0 parts (60%) and the dropdown 1.2 (40%). With 200dp left that is
            // 120dp and 80dp, and the two inner fields then halve 120dp minus their own 4dp gap,
            // 58dp each.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1.8f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextField(
                        value = RewardValue.value,
                        onValueChange = { RewardValue.value = it },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(fontSize = 16.sp),
                        label = { Text(stringResource(R.string.quantity)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = RewardUnit.value,
                        onValueChange = { RewardUnit.value = it },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(fontSize = 16.sp),
                        label = { Text(stringResource(R.string.unit)) },
                        placeholder = { Text(stringResource(R.string.reward_unit_hint)) },
                        singleLine = true
                    )
                }
                // The slash sits between the amount pair and the time unit dropdown, so the row
                // reads as an amount per time unit.
                Text(
                    text = "/",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Light
                )
                // A separate flag from unitExpanded, so opening this menu leaves the goal unit
                // menu closed.
                var rewardUnitExpanded by remember { mutableStateOf(false) }
                // Unlike the goal unit list, this one also offers days. The chosen label is stored
                // as text in UnitIndex and is later passed to localizeTimeUnit for the preview.
                val rewardUnits = listOf(
                    stringResource(R.string.time_unit_day),
                    stringResource(R.string.time_unit_hour),
                    stringResource(R.string.time_unit_minute),
                    stringResource(R.string.time_unit_second)
                )
                ExposedDropdownMenuBox(
                    expanded = rewardUnitExpanded,
                    onExpandedChange = { rewardUnitExpanded = it },
                    modifier = Modifier.weight(1.2f)
                ) {
                    // Same read-only pattern as the goal unit field: UnitIndex changes only
                    // through the menu below.
                    OutlinedTextField(
                        value = UnitIndex.value,
                        onValueChange = {},
                        readOnly = true,
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = rewardUnitExpanded) },
                        modifier = Modifier.menuAnchor()
                    )
                    ExposedDropdownMenu(
                        expanded = rewardUnitExpanded,
                        onDismissRequest = { rewardUnitExpanded = false }
                    ) {
                        rewardUnits.forEach { unit ->
                            DropdownMenuItem(
                                text = { Text(unit) },
                                onClick = {
                                    UnitIndex.value = unit
                                    rewardUnitExpanded = false
                                }
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The full template needs content, quantity and unit all non-blank. If any is empty or
            // only spaces, for example a quantity of "  ", the placeholder is used instead, and it
            // still shows the time unit from UnitIndex. The time unit is not part of this test, so
            // the full template is chosen even while UnitIndex is empty.
            val rewardPreview = if (KindValue.value.isNotBlank() && RewardValue.value.isNotBlank() && RewardUnit.value.isNotBlank()) {
                // The arguments are positional: time unit, content, quantity, unit. Swapping them
                // changes which value fills which slot of preview_reward_template. Content and
                // unit go through DefaultValueLocalizer with the context, while the quantity is
                // passed exactly as typed.
                stringResource(
                    R.string.preview_reward_template,
                    DefaultValueLocalizer.localizeTimeUnit(context, UnitIndex.value),
                    DefaultValueLocalizer.localizeReward(context, KindValue.value),
                    RewardValue.value,
                    DefaultValueLocalizer.localizeRewardUnit(context, RewardUnit.value)
                )
            } else {
                // The placeholder formats only the time unit, so the preview shows something even
                // before any reward field is filled.
                stringResource(
                    R.string.preview_reward_placeholder,
                    DefaultValueLocalizer.localizeTimeUnit(context, UnitIndex.value)
                )
            }
            // Because rewardPreview is derived from state reads in the same composition, it is
            // recomputed on every keystroke in the four reward inputs.
            Text(
                text = rewardPreview,
                modifier = Modifier.padding(start = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.incomplete_punishment),
                color = Color(0xFFFF5722),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The punishment section mirrors the reward section, with its own states:
            // PunishmentKind for content, PunishmentValue and PunishmentUnit for the amount, and
            // PunishmentUnitIndex for the time unit.
            OutlinedTextField(
                value = PunishmentKind.value,
                onValueChange = { PunishmentKind.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(fontSize = 16.sp),
                label = { Text(stringResource(R.string.punishment_content)) },
                placeholder = { Text(stringResource(R.string.punishment_content_hint)) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Same 1.8 to 1.2 split as the reward row, so the two sections line up column for
            // column.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1.8f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // As with the other number fields, only the keyboard is restricted; any text
                    // typed is stored in PunishmentValue unchanged.
                    OutlinedTextField(
                        value = PunishmentValue.value,
                        onValueChange = { PunishmentValue.value = it },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(fontSize = 16.sp),
                        label = { Text(stringResource(R.string.quantity)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = PunishmentUnit.value,
                        onValueChange = { PunishmentUnit.value = it },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(fontSize = 16.sp),
                        label = { Text(stringResource(R.string.unit)) },
                        placeholder = { Text(stringResource(R.string.punishment_unit_hint)) },
                        singleLine = true
                    )
                }
                Text(
                    text = "/",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Light
                )
                // A third independent flag, so at most the menu that was tapped opens; the others
                // keep their own open or closed state.
                var punishmentUnitExpanded by remember { mutableStateOf(false) }
                val punishmentUnits = listOf(
                    stringResource(R.string.time_unit_day),
                    stringResource(R.string.time_unit_hour),
                    stringResource(R.string.time_unit_minute),
                    stringResource(R.string.time_unit_second)
                )
                ExposedDropdownMenuBox(
                    expanded = punishmentUnitExpanded,
                    onExpandedChange = { punishmentUnitExpanded = it },
                    modifier = Modifier.weight(1.2f)
                ) {
                    // Holds the chosen label text in PunishmentUnitIndex; typing cannot change it
                    // because onValueChange ignores input.
                    OutlinedTextField(
                        value = PunishmentUnitIndex.value,
                        onValueChange = {},
                        readOnly = true,
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = punishmentUnitExpanded) },
                        modifier = Modifier.menuAnchor()
                    )
                    ExposedDropdownMenu(
                        expanded = punishmentUnitExpanded,
                        onDismissRequest = { punishmentUnitExpanded = false }
                    ) {
                        // Each item writes its label and closes this menu only, leaving the reward
                        // and goal dropdowns untouched.
                        punishmentUnits.forEach { unit ->
                            DropdownMenuItem(
                                text = { Text(unit) },
                                onClick = {
                                    PunishmentUnitIndex.value = unit
                                    punishmentUnitExpanded = false
                                }
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Same rule as the reward preview: content, quantity and unit must all be non-blank.
            // With PunishmentKind filled and PunishmentValue empty, the placeholder branch runs
            // and shows only the localized time unit.
            val punishmentPreview = if (PunishmentKind.value.isNotBlank() && PunishmentValue.value.isNotBlank() && PunishmentUnit.value.isNotBlank()) {
                // Positional order matches the reward template: time unit, localized content, raw
                // quantity, localized unit. Here localizePunishment and localizePunishmentUnit are
                // used instead of the reward versions.
                stringResource(
                    R.string.preview_punishment_template,
                    DefaultValueLocalizer.localizeTimeUnit(context, PunishmentUnitIndex.value),
                    DefaultValueLocalizer.localizePunishment(context, PunishmentKind.value),
                    PunishmentValue.value,
                    DefaultValueLocalizer.localizePunishmentUnit(context, PunishmentUnit.value)
                )
            } else {
                // Like the reward placeholder, this needs only PunishmentUnitIndex, so the line is
                // filled even while the punishment fields are empty.
                stringResource(
                    R.string.preview_punishment_placeholder,
                    DefaultValueLocalizer.localizeTimeUnit(context, PunishmentUnitIndex.value)
                )
            }
            // The last element of the column. Its text tracks every edit to the punishment states,
            // just as the reward preview tracks the reward states.
            Text(
                text = punishmentPreview,
                modifier = Modifier.padding(start = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp
            )
        }
    }
}
