/*
 * Fetches the backup info on the IO dispatcher into backupInfo, and reports any failure as a
 * uiState error.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsViewModel.loadBackupInfo() {
    try {
        val backupInfo = withContext(Dispatchers.IO) { backupManager.getBackupInfo() }
        // The label is needed because the local val shadows the property.
        this@loadBackupInfo.backupInfo.value = backupInfo
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(
            error = "加载备份信息失败: ${e.message}"
        )
    }
}
