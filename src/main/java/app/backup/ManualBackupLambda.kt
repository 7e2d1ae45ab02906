/*
 * Runs a manual backup on the IO dispatcher and returns its result wrapped in a Result; any
 * Exception is logged and returned as a failure rather than thrown.
 */
package app.backup

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManualBackupLambda(
    private val backupManager: BackupManager,
) {
    suspend operator fun invoke(): Result<BackupResult> {
        try {
            return Result.success(withContext(Dispatchers.IO) {
                runManualBackup(backupManager)
            })
        } catch (e: Exception) {
            Log.e("BackupManager", "手动备份失败", e)
            return Result.failure(e)
        }
        
    }
}
