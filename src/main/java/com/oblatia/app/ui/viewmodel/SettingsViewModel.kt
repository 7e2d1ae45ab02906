/*
 * Backs the settings page. init launches three backup jobs and a subscription load, each in its
 * own coroutine, and every other action launches one job. Manual backup and restore share
 * isBackingUp and the error field of uiState: both are set before the manager call and updated
 * after it.
 */
package com.oblatia.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.BackupInfo
import app.backup.BackupManager
import app.backup.SubscriptionManager
import app.backup.SubscriptionState
import app.session.UserRepository
import app.stats.BackupSettingsUpdater
import app.stats.LoadSubscriptionLambda
import app.stats.LogoutLambda
import app.stats.SettingsUiState
import app.stats.backupSettings
import app.stats.copy
import app.stats.loadBackupInfo
import app.stats.restoreSettings
import com.oblatia.app.data.dao.BackupSettingsDao
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.data.entity.UserEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 设置页：账户、订阅状态、自动备份设置与手动备份/恢复。各任务见 app.stats 的 SettingsBackupLambda、
 * SettingsRestoreLambda、SettingsBackupLoadJob、BackupSettingsUpdater、LoadSubscriptionLambda、LogoutLambda。
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val userRepository: UserRepository,
    val subscriptionManager: SubscriptionManager,
    val backupSettingsDao: BackupSettingsDao,
    val backupManager: BackupManager
) : ViewModel() {
    val uiState = MutableStateFlow(SettingsUiState(null, false))
    @JvmField val currentUser = MutableStateFlow<UserEntity?>(null)
    val subscriptionState = MutableStateFlow<SubscriptionState?>(null)
    @JvmField val backupSettingsState = MutableStateFlow<BackupSettingsEntity?>(null)
    val backupInfo = MutableStateFlow<BackupInfo?>(null)
    val isBackingUp = MutableStateFlow(false)

    /**
     * These jobs are launched without waiting on each other, so their writes to the flows can
     * arrive in any order.
     */
    init {
        viewModelScope.launch { backupSettings() }
        viewModelScope.launch { restoreSettings() }
        viewModelScope.launch { loadBackupInfo() }
        loadSubscription()
    }

    fun loadSubscription() {
        viewModelScope.launch { LoadSubscriptionLambda(this@SettingsViewModel)() }
    }

    fun updateBackupSettings(settings: BackupSettingsEntity) {
        viewModelScope.launch { BackupSettingsUpdater(this@SettingsViewModel, settings)() }
    }

    fun logout() {
        viewModelScope.launch { LogoutLambda(this@SettingsViewModel)() }
    }

    fun performManualBackup() {
        viewModelScope.launch {
            isBackingUp.value = true
            uiState.value = uiState.value.copy(error = null)
            // A failed Result becomes the error text. Backup info is reloaded whether the backup
            // worked or not, and isBackingUp is cleared only after that reload.
            backupManager.performManualBackup().onFailure {
                uiState.value = uiState.value.copy(error = "备份失败: ${it.message}")
            }
            loadBackupInfo()
            isBackingUp.value = false
        }
    }

    fun restoreData() {
        viewModelScope.launch {
            isBackingUp.value = true
            uiState.value = uiState.value.copy(error = null)
            // onFailure handles only a failed Result; on success the error stays null from the
            // reset above.
            backupManager.restoreLatest().onFailure {
                uiState.value = uiState.value.copy(error = "恢复失败: ${it.message}")
            }
            isBackingUp.value = false
        }
    }
}
