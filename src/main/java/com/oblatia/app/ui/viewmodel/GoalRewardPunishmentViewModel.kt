/*
 * Backs the goal reward/punishment page. State lives in mutable flows, and read-only StateFlow
 * getters expose them. Each user action launches one job in viewModelScope, which hands this
 * ViewModel, the category id or the goal to a helper from app.stats. goalCategories is derived
 * from _goalRewardState and collected eagerly, so it follows every state update even with no UI
 * collecting it.
 */
package com.oblatia.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppInfoRepository
import app.session.GoalRewardPunishmentRepository
import app.stats.DefaultCategorySetter
import app.stats.GoalCategoryItem
import app.stats.GoalCreator
import app.stats.loadGoalData
import app.stats.setCategoryRewardToggle
import app.stats.updateGoal
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** 目标页数据：每个分类及其目标，和各分类的奖罚开关。 */
data class GoalRewardState(
    val goals: List<GoalCategoryItem> = emptyList(),
    val rewards: Map<Int, Boolean> = emptyMap(),
    val isLoading: Boolean = true
)

/** 目标奖罚页 ViewModel。各项操作的逻辑在 app.stats 的 Goal* / *Setter / *Job 里。 */
@HiltViewModel
class GoalRewardPunishmentViewModel @Inject constructor(
    val appInfoRepository: AppInfoRepository,
    val repository: GoalRewardPunishmentRepository
) : ViewModel() {

    val _goalRewardState = MutableStateFlow(GoalRewardState())
    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope at once, and emptyList is only
     * the value seen before the first mapped emission.
     */
    val goalCategories: StateFlow<List<GoalCategoryItem>> =
        _goalRewardState.map { it.goals }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = loadingState

    /**
     * Starts at -1 before any category has been chosen.
     */
    val defaultCategoryState = MutableStateFlow(-1)
    val selectedCategoryId: StateFlow<Int> get() = defaultCategoryState

    val categoryRewardState = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    val collectedRewards: StateFlow<Map<Int, Boolean>> get() = categoryRewardState

    fun load() {
        viewModelScope.launch { loadGoalData(this@GoalRewardPunishmentViewModel) }
    }

    /** 分类还没有目标时，按默认值新建一个 */
    fun onAddReward(item: GoalCategoryItem) = createGoal(item)

    /**
     * Adding a punishment takes the same path as adding a reward: both build the category's goal
     * through GoalCreator with its id.
     */
    fun onAddPunishment(item: GoalCategoryItem) = createGoal(item)

    private fun createGoal(item: GoalCategoryItem) {
        viewModelScope.launch { GoalCreator(this@GoalRewardPunishmentViewModel, item.category.id).run() }
    }

    fun onEdit(goal: GoalRewardPunishmentUserEntity) {
        viewModelScope.launch { updateGoal(goal) }
    }

    /** 删除分类的用户目标（DAO 的 deleteUserGoalById 执行 DELETE FROM goals_reward_punishment_users WHERE catId = ?） */
    fun deleteGoal(categoryId: Int) {
        // The delete goes straight to the DAO, and nothing here updates the state flows
        // afterwards.
        viewModelScope.launch { repository.goalRewardPunishmentDao.deleteUserGoalById(categoryId) }
    }

    fun onToggleReward(categoryId: Int) {
        // Only the id is passed; the new toggle value is decided inside DefaultCategorySetter.
        viewModelScope.launch { DefaultCategorySetter(this@GoalRewardPunishmentViewModel, categoryId).run() }
    }

    fun onTogglePunishment(categoryId: Int, enabled: Boolean) {
        viewModelScope.launch { setCategoryRewardToggle(categoryId, enabled) }
    }
}
