/*
 * Holds the excluded-app list and a loading flag as state flows for the screen. Loading runs
 * ExcludedAppsLoadLambda with this ViewModel, and a reload is the same call.
 */
package com.oblatia.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppInfoRepository
import app.stats.ExcludedAppsLoadLambda
import com.oblatia.app.data.entity.AppInfoEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** 已排除的应用：列表与恢复（见 app.stats 的 ExcludedAppsLoadLambda、ExcludedAppsRestoreLambda）。 */
@HiltViewModel
class ExcludedAppsViewModel @Inject constructor(
    val appInfoRepository: AppInfoRepository
) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val excludedApps = MutableStateFlow<List<AppInfoEntity>>(emptyList())

    /**
     * coroutineScope makes the call suspend until the lambda and any coroutines it starts in that
     * scope are done.
     */
    suspend fun loadApps() = coroutineScope { ExcludedAppsLoadLambda(this@ExcludedAppsViewModel).invoke(this) }

    suspend fun reloadExcludedApps() = loadApps()
}
