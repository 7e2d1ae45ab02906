/*
 * Restores data for a backup date, file path and source name on the IO dispatcher, returning the
 * outcome or the logged Exception inside a Result.
 */
package app.backup

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreDataLambda(
    private val backupManager: BackupManager,
    private val backupDate: String?,
    private val filePath: String,
    private val sourceName: String,
) {
    suspend operator fun invoke(): Result<RestoreResult> {
        try {
            // 未指定日期时使用昨天
            val date = backupDate ?: run {
                val calendar = java.util.Calendar.getInstance()
                calendar.add(java.util.Calendar.DAY_OF_YEAR, -1)
                // Calendar rolls months and years back correctly, so a run on 1 January yields the
                // previous 31 December, formatted with the shared BackupManager.dateFormat.
                BackupManager.dateFormat.format(calendar.time)
            }
            return Result.success(withContext(Dispatchers.IO) {
                restoreDataWorker(backupManager, date, filePath, sourceName)
            })
        } catch (e: Exception) {
            Log.e("BackupManager", "数据恢复失败",e)
            return Result.failure(e)
        }
        

    }
}
