/*
 * Holds the state of the session debug page. reloadSessions fills categories and sessions from the
 * DAOs, and loadSessions runs it in viewModelScope without waiting. isLoading is raised for the
 * duration of each reload. filterEnabled is read only when a reload runs, so toggling it changes
 * the list only after the next reload.
 */
package com.oblatia.app.ui.debug.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSessionRepository
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** 会话表调试页 ViewModel：app_sessions_users 的记录，可按过滤规则筛掉被过滤的应用。 */
@HiltViewModel
class DebugSessionsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val appSessionUserDao: AppSessionUserDao,
    val appCategoryDao: AppCategoryDao,
    val appInfoDao: AppInfoDao,
    val appSessionRepository: AppSessionRepository
) : ViewModel() {

    val sessions = MutableStateFlow<List<AppSessionUserEntity>>(emptyList())
    val categories = MutableStateFlow<List<AppCategoryEntity>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val filterEnabled: MutableState<Boolean> = mutableStateOf(true)

    fun loadSessions() {
        viewModelScope.launch { reloadSessions() }
    }

    /** 按开始时间倒序；filterEnabled 时去掉被过滤的应用 */
    suspend fun reloadSessions() {
        isLoading.value = true
        try {
            // Categories load first. If a later step throws, sessions is emptied, but categories
            // keeps the value it last received.
            categories.value = appCategoryDao.getAllCategories()
            val all = appSessionUserDao.getAll().sortedByDescending { it.startTime }
            // isFiltered is asked once per session, by package name.
            sessions.value = if (filterEnabled.value) all.filterNot { appSessionRepository.isFiltered(it.pkgName) } else all
        } catch (e: Exception) {
            Log.e("DebugSessionsViewModel", "加载会话失败", e)
            sessions.value = emptyList()
        } finally {
            // Cleared in finally, so the flag drops after both success and failure.
            isLoading.value = false
        }
    }
}
