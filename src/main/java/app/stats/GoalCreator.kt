/*
 * Asks the view model's repository to create a goal for one category and logs the result;
 * exceptions are caught, so callers get no error signal.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel

class GoalCreator(private val viewModel: GoalRewardPunishmentViewModel, private val categoryId: Int) {

    suspend fun run() {
        try {
            viewModel.repository.createGoal(categoryId)
            Log.d("GoalViewModel", "为分类 $categoryId 创建目标成功")
        } catch (e: Exception) {
            Log.e("GoalViewModel", "创建目标失败: ${e.message}", e)
        }
    }
}
