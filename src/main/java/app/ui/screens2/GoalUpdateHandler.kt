/*
 * Passes one untyped result to callback, then clears savingState. Mode 0 casts it to Number and
 * passes its Int value. Any other mode casts it to GoalRewardPunishmentUserEntity.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity

class GoalUpdateHandler(
    private val mode: Int,
    private val savingState: MutableState<Boolean>,
    private val callback: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                callback((value as Number).toInt())
                // savingState is cleared only after callback returns; a failed cast throws first
                // and leaves it true.
                savingState.value = false
            }

            else -> {
                val updatedGoal = value as GoalRewardPunishmentUserEntity
                callback(updatedGoal)
                savingState.value = false
            }
        }
    }
}
