/*
 * Stamps the goal with the current time as its update time, writes it through the DAO insert, and
 * logs success or failure instead of rethrowing.
 */
package app.stats

import android.util.Log
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel

suspend fun GoalRewardPunishmentViewModel.updateGoal(goal: GoalRewardPunishmentUserEntity) {
    try {
        val updatedGoal = goal.copy(updateTime = System.currentTimeMillis())
        repository.goalRewardPunishmentDao.insertUserGoal(updatedGoal)
        Log.d("GoalViewModel", "更新目标成功: catId=${goal.catId}")
    } catch (e: Exception) {
        Log.e("GoalViewModel", "更新目标失败: ${e.message}", e)
    }
}
