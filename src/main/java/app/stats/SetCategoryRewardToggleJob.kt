/*
 * Persists a category's reward toggle, then mirrors it into the in-memory category map; failures
 * are passed to yz.t.
 */
package app.stats

import android.util.Log
import com.google.android.gms.internal.ads.yz
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel

// 设置分类奖罚开关
suspend fun GoalRewardPunishmentViewModel.setCategoryRewardToggle(
    categoryId: Int,
    enabled: Boolean
) {
    try {
        appInfoRepository.setRewardEnabled(categoryId, enabled)
        // The map is copied and reassigned only after the repository write returns without
        // throwing.
        val updatedMap = categoryRewardState.value.toMutableMap()
        updatedMap[categoryId] = enabled
        categoryRewardState.value = updatedMap
        Log.d(
            "GoalViewModel",
            "设置分类奖罚开关成功: categoryId=$categoryId, enabled=$enabled"
        )
    } catch (e: Exception) {
        yz.t(e, StringBuilder("设置分类奖罚开关失败: "), "GoalViewModel", e)
    }
}
