package app.clicks

import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Click on a home period chip (kind 20): the period is saved first; the data reloads only when a
 * category is selected.
 */
class ChipClickLambda(private val kind: Int, private val viewModel: HomeViewModel, private val period: String) : () -> Unit {
    override fun invoke() {
        viewModel.selectedPeriod.value = period
        val category = viewModel.selectedCategory.value ?: return
        viewModel.viewModelScope.launch { viewModel.loadUsageForPeriod(category.id) }
    }
}
