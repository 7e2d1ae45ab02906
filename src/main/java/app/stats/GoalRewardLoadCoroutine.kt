/*
 * Merges the goals flow with the rewards flow and writes each latest pair into the goal/reward
 * state, clearing its loading flag on every write.
 */
package app.stats

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

fun GoalRewardPunishmentViewModel.loadGoalRewards() {
        viewModelScope.launch {
            // combine waits until both flows have emitted once, then re-emits on any change from
            // either, so isLoading keeps its earlier value until both have arrived.
            combine(
                repository.getGoals(),
                appInfoRepository.getRewards()
            ) { goals, rewards ->
                goals to rewards
            }.collect { (goals, rewards) ->
                _goalRewardState.value = _goalRewardState.value.copy(
                    goals = goals,
                    rewards = rewards,
                    isLoading = false
                )
            }
        }
    }
