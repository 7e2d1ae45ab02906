/*
 * Loads the settings row and the category list for a debug page: once on creation, and again on
 * each handleAction call. Each load runs in viewModelScope and sets isLoading around its two
 * reads.
 */
package com.oblatia.app.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSettingsRepository
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSettingsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** 设置表调试页 ViewModel：app_settings 的内容和分类列表。 */
@HiltViewModel
class DebugSettingsViewModel @Inject constructor(
    val appSettingsRepository: AppSettingsRepository,
    val appCategoryDao: AppCategoryDao
) : ViewModel() {

    val settings = MutableStateFlow<AppSettingsEntity?>(null)
    val categories = MutableStateFlow<List<AppCategoryEntity>>(emptyList())
    val isLoading = MutableStateFlow(false)

    init {
        handleAction()
    }

    /** 刷新数据 */
    fun handleAction() {
        viewModelScope.launch { reload() }
    }

    suspend fun reload() {
        // Set before the reads and reset in finally, so isLoading goes back to false after both
        // success and failure.
        isLoading.value = true
        try {
            settings.value = appSettingsRepository.getSettings()
            // If getSettings throws, this read is skipped and categories keep their previous
            // value.
            categories.value = appCategoryDao.getAllCategories()
        } catch (e: Exception) {
            // Failures are only logged, and any flow not yet assigned in this run keeps what it
            // held before.
            Log.e("DebugSettingsViewModel", "加载设置失败", e)
        } finally {
            isLoading.value = false
        }
    }
}
