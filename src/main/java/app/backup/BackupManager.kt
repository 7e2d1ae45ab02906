package app.backup

import android.content.Context
import android.util.Log
import app.session.UserRepository
import com.google.gson.Gson
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.BackupSettingsDao
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.data.entity.TimerSessionUserEntity
import com.oblatia.app.data.network.UserApiService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first

/** 备份信息：最后一次备份时间、备份数量、备份数据总大小（字节）。 */
data class BackupInfo(val lastBackupTime: String?, val backupCount: Int, val dataSize: Long)

data class BackupResult(val filePath: String, val recordCount: Int, val fileSize: Long)

data class RestoreResult(val date: String, val restoredCount: Int, val sourceName: String)

// 备份文件的内容
data class BackupData(
    val backupTime: String,
    val categories: List<AppCategoryEntity>,
    val appSessions: List<AppSessionUserEntity>,
    val timerSessions: List<TimerSessionUserEntity>,
    val goals: List<GoalRewardPunishmentUserEntity>
)

/**
 * 本地数据备份：把分类、使用记录、计时记录和目标写成 files/backups/backup_日期.json，并可从备份恢复。
 */
class BackupManager(
    private val context: Context,
    val backupSettingsDao: BackupSettingsDao,
    val appSessionUserDao: AppSessionUserDao,
    val timerSessionUserDao: TimerSessionUserDao,
    val appCategoryDao: AppCategoryDao,
    val goalRewardPunishmentUserDao: GoalRewardPunishmentUserDao,
    private val userApiService: UserApiService,
    private val userRepository: UserRepository
) {
    val backupDir: File get() = File(context.filesDir, "backups").apply { mkdirs() }

    fun backupFiles(): List<File> =
        backupDir.listFiles { file -> file.name.startsWith("backup_") && file.name.endsWith(".json") }
            ?.sortedBy { it.lastModified() } ?: emptyList()

    fun getBackupInfo(): BackupInfo {
        val files = backupFiles()
        val last = files.lastOrNull()?.let { timeFormat.format(Date(it.lastModified())) }
        return BackupInfo(last, files.size, files.sumOf { it.length() })
    }

    suspend fun performManualBackup(): Result<BackupResult> = ManualBackupLambda(this)()

    // 从最近一次备份恢复
    suspend fun restoreLatest(): Result<RestoreResult> {
        val file = backupFiles().lastOrNull() ?: return Result.failure(IllegalStateException("没有可恢复的备份"))
        return RestoreDataLambda(this, file.name.removePrefix("backup_").removeSuffix(".json"), file.path, "本地备份")()
    }

    companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val gson = Gson()
    }
}

suspend fun runManualBackup(manager: BackupManager): BackupResult {
    val now = Date()
    val data = BackupData(
        BackupManager.timeFormat.format(now),
        manager.appCategoryDao.getAllCategories(),
        manager.appSessionUserDao.getAll(),
        manager.timerSessionUserDao.getAll(),
        manager.goalRewardPunishmentUserDao.observeUserGoals().first()
    )
    val file = File(manager.backupDir, "backup_${BackupManager.dateFormat.format(now)}.json")
    file.writeText(BackupManager.gson.toJson(data))
    val count = data.categories.size + data.appSessions.size + data.timerSessions.size + data.goals.size
    manager.backupSettingsDao.updateLastBackup(BackupManager.timeFormat.format(now), "success", null, now.time)
    Log.d("BackupManager", "手动备份完成: ${file.name}, $count 条")
    return BackupResult(file.path, count, file.length())
}

suspend fun restoreDataWorker(manager: BackupManager, date: String, filePath: String, sourceName: String): RestoreResult {
    val data = BackupManager.gson.fromJson(File(filePath).readText(), BackupData::class.java)
    manager.appCategoryDao.insertCategories(data.categories)
    data.appSessions.forEach { manager.appSessionUserDao.insert(it) }
    data.timerSessions.forEach { manager.timerSessionUserDao.insert(it) }
    data.goals.forEach { manager.goalRewardPunishmentUserDao.insertUserGoal(it) }
    val count = data.categories.size + data.appSessions.size + data.timerSessions.size + data.goals.size
    Log.d("BackupManager", "已从$sourceName 恢复 $date 的备份: $count 条")
    return RestoreResult(date, count, sourceName)
}
