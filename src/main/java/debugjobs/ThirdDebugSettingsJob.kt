/*
 * One suspend call reads the first category, flips its reward toggle and reloads.
 */
package debugjobs

import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel

/** 测试切换奖罚开关：把第一个分类的奖罚开关取反。 */
class ThirdDebugSettingsJob(private val viewModel: DebugSettingsViewModel) {
    suspend operator fun invoke() {
        val category = viewModel.appCategoryDao.getAllCategories().firstOrNull() ?: return
        // A category missing from the toggle map counts as enabled, so its first flip stores
        // false.
        val enabled = viewModel.appSettingsRepository.getCategoryRewardToggles()[category.id] ?: true
        viewModel.appSettingsRepository.setRewardEnabled(category.id, !enabled)
        viewModel.reload()
    }
}
