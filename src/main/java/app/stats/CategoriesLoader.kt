/*
 * Keeps the categories view model's item list in step with the category table: each emitted list
 * is mapped to UI items, and only unseen category ids get a newly styled item. load suspends while
 * the flow keeps emitting.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import com.oblatia.app.utils.CategoryUtils

class CategoriesLoader(private val viewModel: CategoriesViewModel) {
    suspend fun load() {
        viewModel.appInfoRepository.appCategoryDao.getAllCategoriesFlow().collect { cats ->
            viewModel.getItems().value?.associateBy { it.category.id }.let { existingItems: Map<Int, CategoryItemUi>?
                ->
                viewModel.getItems().value = cats.map { category ->
                    val style = CategoryUtils.getCategoryStyle(category.name)

                    // copy swaps in the fresh category row but keeps the item's other fields;
                    // categories missing from cats drop out because the list is rebuilt.
                    existingItems?.get(category.id)?.copy(
                        category = category
                    ) ?: CategoryItemUi(
                        category = category,
                        emoji = style.icon,
                        color = style.color
                    )
                }
            }

        }
    }
}
