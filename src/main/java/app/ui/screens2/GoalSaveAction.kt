/*
 * Save handler that turns the edit form's text states into a copy of the goal entity and passes
 * that copy to onSave. The states are read only at invoke time, so the copy reflects the latest
 * edits.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState

import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.utils.DefaultValueLocalizer

class GoalSaveAction(
    val goalMinText: MutableState<String>,
    val rewardText: MutableState<String>,
    val streakText: MutableState<String>,
    val reasonText: MutableState<String>,
    val colorIndex: MutableState<Number>,
    val titleText: MutableState<String>,
    val descText: MutableState<String>,
    val extraText: MutableState<String>,
    val flagText: MutableState<String>,
    val limitText: MutableState<String>,
    val notesText: MutableState<String>,
    val entity: GoalRewardPunishmentUserEntity,
    val onSave: (GoalRewardPunishmentUserEntity) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Blank or non-integer input, such as "30m", keeps the entity's current daily goal instead
        // of failing.
        val goalMin = goalMinText.value.toIntOrNull() ?: entity.dailyGoalMin
        // Unlike the goal, unparsable reward and streak values fall back to 0, not to the stored
        // numbers. For example, "1.5" gives 0 because toIntOrNull accepts only whole numbers.
        val rewardHours = rewardText.value.toIntOrNull() ?: 0
        val streak = streakText.value.toIntOrNull() ?: 0
        // copy keeps every field not listed. State names do not match the fields they fill:
        // reasonText, extraText and notesText become the three time units through
        // DefaultValueLocalizer, streak becomes punishNumber, and colorIndex is truncated to an
        // Int, so 2.7 gives 2.
        onSave(
            entity.copy(
                dailyGoalMin = goalMin,
                goalTimeUnit = DefaultValueLocalizer.toDefaultValue(reasonText.value),
                conditionType = colorIndex.value.toInt(),
                rewardText = titleText.value,
                rewardNumber = rewardHours,
                rewardUnit = descText.value,
                rewardTimeUnit = DefaultValueLocalizer.toDefaultValue(extraText.value),
                punishText = flagText.value,
                punishNumber = streak,
                punishUnit = limitText.value,
                punishTimeUnit = DefaultValueLocalizer.toDefaultValue(notesText.value)
            )
        )
    }
}
