/*
 * Reads the selected category once and, when one is set, asks the view model to load daily usage
 * for its id.
 */
package app.ui.screens2

import androidx.compose.runtime.State
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.viewmodel.HomeViewModel

private suspend fun CategorySelectionEffect(categoryState: State<AppCategoryEntity?>, viewModel: HomeViewModel) {
        val selectedCategory = categoryState.value
    // A null selection does nothing.
    if (selectedCategory != null) {
                    // 🚀 统一委托给 ViewModel 处理分类选择
                        viewModel.loadDailyUsage(selectedCategory.id)
                    }
}
