/*
 * Keeps the view model's categories state in step with the category table by collecting the DAO's
 * flow of all categories inside viewModelScope.
 */
package app.stats

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import kotlinx.coroutines.launch

fun CategoriesViewModel.loadCategories() {
        viewModelScope.launch {
            appInfoRepository.appCategoryDao.getAllCategoriesFlow().collect { categories ->
                this@loadCategories.categories.value = categories
            }
        }
    }
