/*
 * Inserts the given backup settings through the view model's DAO and turns any thrown exception
 * into a UI error.
 */
package app.stats

import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.ui.viewmodel.SettingsViewModel

class BackupSettingsUpdater(private val model: SettingsViewModel, private val settings: BackupSettingsEntity) {
    suspend operator fun invoke() {
        try {
            model.backupSettingsDao.insertBackupSettings(settings)
        } catch (e: Exception) {
            // copy keeps the other UI state fields, so only the error changes.
            model.uiState.value = model.uiState.value.copy(error = "更新备份设置失败: ${e.message}")
        }
    }
}
