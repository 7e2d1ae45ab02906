/*
 * The default goes to whichever category getAllCategories lists first.
 */
package debugjobs

import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel

/** 测试设置默认分类：把第一个分类设为默认分类。 */
class SecondDebugSettingsJob(private val viewModel: DebugSettingsViewModel) {
    suspend operator fun invoke() {
        // With no categories the job returns at once: nothing is saved and no reload happens.
        val category = viewModel.appCategoryDao.getAllCategories().firstOrNull() ?: return
        viewModel.appSettingsRepository.saveDefaultCategory(category.id)
        viewModel.reload()
    }
}
