package app.stats

import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.flow.map

suspend fun SettingsViewModel.backupSettings() {
    try {
        // Errors from collecting or applying become a UI error message and are not rethrown.
        // Before the first change (a fresh install has no row) the defaults show; insertBackupSettings, an upsert, then stores the row.
        backupSettingsDao.getBackupSettingsFlow().map { it ?: BackupSettingsEntity() }.collect(SettingsFlowCollector(this, 0))
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(error = "加载备份设置失败: ${e.message}")
    }
}
