/*
 * Saves categoryId as the default through the goal view model's repository, then copies it into
 * defaultCategoryState; a failed save is only logged and leaves the state unchanged.
 */
package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel

class DefaultCategorySetter(
    private val goalViewModel: GoalRewardPunishmentViewModel,
    private val categoryId: Int
) {

    suspend fun run() {
        try {
            goalViewModel.appInfoRepository.saveDefaultCategory(categoryId)
            // Reached only if the save above returned without throwing.
            goalViewModel.defaultCategoryState.value = categoryId
            Log.d("GoalViewModel", "设置默认分类成功: $categoryId")
        } catch (e: Exception) {
            Log.e("GoalViewModel", "设置默认分类失败: ${e.message}",e)
        }
    }
}
