package app.stats

import com.oblatia.app.ui.viewmodel.SettingsViewModel

suspend fun SettingsViewModel.backupSettings() {
    try {
        // Errors from collecting or applying become a UI error message and are not rethrown.
        backupSettingsDao.getBackupSettingsFlow().collect(SettingsFlowCollector(this, 0))
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(error = "加载备份设置失败: ${e.message}")
    }
}
