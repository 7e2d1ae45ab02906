package com.oblatia.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppInfoRepository
import app.stats.ExcludedAppsLoadLambda
import app.stats.ExcludedAppsRestoreLambda
import com.oblatia.app.data.entity.AppInfoEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** 已排除的应用：列表与恢复（见 app.stats 的 ExcludedAppsLoadLambda、ExcludedAppsRestoreLambda）。 */
@HiltViewModel
class ExcludedAppsViewModel @Inject constructor(
    val appInfoRepository: AppInfoRepository
) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val excludedApps = MutableStateFlow<List<AppInfoEntity>>(emptyList())

    suspend fun loadApps() = coroutineScope { ExcludedAppsLoadLambda(this@ExcludedAppsViewModel).invoke(this) }

    suspend fun reloadExcludedApps() = loadApps()

    fun restoreApp(packageName: String) {
        viewModelScope.launch(block = ExcludedAppsRestoreLambda(packageName, this))
    }
}
