package app.stats

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import kotlinx.coroutines.launch

fun CategoriesViewModel.loadCategories() {
        viewModelScope.launch {
            // Collects for the view model's lifetime. Each emission replaces the whole list.
            categoryUseCase.repository.getCategories().collect { categories ->
                _categories.value = categories
            }
        }
    }
