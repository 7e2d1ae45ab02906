/*
 * Reads the per-category reward and punishment switch from the repository and publishes it into
 * the view model's enabled state. It falls back to enabled when the lookup fails.
 */
package app.stats

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.oblatia.app.ui.viewmodel.HomeViewModel

class CategoryRewardToggleLambda(
    private val viewModel: HomeViewModel,
    private val categoryId: Int
) {
    suspend operator fun invoke() {
        try {
            // 获取所有分类的开关设置
            val toggles = viewModel.appInfoRepository.getCategoryRewardToggles()
            // A category absent from the map counts as enabled: with toggles {3=false}, id 3 gives
            // false and id 7 gives true.
            val enabled = toggles[categoryId] ?: true
            viewModel.categoryRewardEnabledState.value = enabled
            Log.d("HomeViewModel", "分类 $categoryId 的奖罚开关状态: $enabled")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("HomeViewModel", "查询分类奖罚开关状态失败: ${e.message}", e)
            // 默认情况下分类开关是开启的
            viewModel.categoryRewardEnabledState.value = true
        }
    }
}
