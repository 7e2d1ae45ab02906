/*
 * Runs the category management screen. Categories come from a DAO flow collected for the view
 * model's lifetime, display items from CategoriesLoader, and the app list with per-category counts
 * from loadCategoryStats. refreshStats recomputes counts and the visible app list only from the
 * apps flow and the selected category, so those derived values follow a change only after it runs.
 * Moving an app writes the new category, then reloads; excluding an app runs
 * CategoriesExcludeAppLambda.
 */
package com.oblatia.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppInfoRepository
import app.session.GoalRewardPunishmentRepository
import app.stats.CategoriesExcludeAppLambda
import app.stats.CategoriesLoader
import app.stats.CategoryItemUi
import app.stats.CategoryListCollector
import app.stats.updateAppCategory
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 分类管理：分类列表、各分类下的应用，移动应用到其他分类（app.stats.updateAppCategory）和排除应用。
 */
@HiltViewModel
class CategoriesViewModel @Inject constructor(
    val appInfoRepository: AppInfoRepository,
    val goalRepository: GoalRewardPunishmentRepository
) : ViewModel() {
    @JvmField val categories = MutableStateFlow<List<AppCategoryEntity>>(emptyList())
    // 当前选中的分类；首次加载分类时取第一个
    @JvmField val categoryFlow = MutableStateFlow<AppCategoryEntity?>(null)
    @JvmField val apps = MutableStateFlow<List<AppInfoEntity>>(emptyList())
    @JvmField val filteredApps = MutableStateFlow<List<AppInfoEntity>>(emptyList())
    // 各分类的应用数（未排除的应用）
    val categoryStats = MutableStateFlow<Map<Int, Int>>(emptyMap())
    // 分类及其图标、颜色（CategoriesLoader 随分类表更新）
    private val items = MutableStateFlow<List<CategoryItemUi>?>(null)

    fun getItems(): MutableStateFlow<List<CategoryItemUi>?> = items

    init {
        viewModelScope.launch {
            // Collected for as long as viewModelScope lives, so each change to the category table
            // reaches a CategoryListCollector built with 0.
            appInfoRepository.appCategoryDao.getAllCategoriesFlow().collect(CategoryListCollector(this@CategoriesViewModel, 0))
        }
        viewModelScope.launch { CategoriesLoader(this@CategoriesViewModel).load() }
        // refresh launches its own coroutine, so the three loads started here run concurrently
        // with no fixed order.
        refresh()
    }

    suspend fun loadCategoryStats() {
        // Reads every app row from the DAO and passes the whole list to a CategoryListCollector
        // built with 1.
        CategoryListCollector(this, 1).handleLoaded(appInfoRepository.dao.getAll())
    }

    fun refresh() {
        viewModelScope.launch { loadCategoryStats() }
    }

    fun handleAction() = refresh()

    fun selectCategory(category: AppCategoryEntity) {
        categoryFlow.value = category
        refreshStats()
    }

    fun refreshStats() {
        // Excluded apps are dropped before both counting and filtering. Example: apps in
        // categories 1, 1 and 2, with one category-1 app excluded, give counts {1=1, 2=1}.
        val included = apps.value.filter { !it.isExcluded }
        categoryStats.value = included.groupingBy { it.categoryId }.eachCount()
        val selected = categoryFlow.value
        // With no category selected, every included app is listed.
        filteredApps.value = if (selected == null) included else included.filter { it.categoryId == selected.id }
    }

    // 移动应用到其他分类后刷新列表
    fun moveApp(packageName: String, categoryId: Int) {
        viewModelScope.launch {
            // The write and the reload run in sequence in one coroutine, so stats reload only
            // after updateAppCategory returns.
            updateAppCategory(packageName, categoryId)
            loadCategoryStats()
        }
    }

    fun excludeApp(packageName: String) {
        // The exclusion work is the coroutine block itself, built from the package name and this
        // view model.
        viewModelScope.launch(block = CategoriesExcludeAppLambda(packageName, this))
    }
}
