package app.backup

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 任务提醒设置：早晚提醒的开关和时间存在 reminder_prefs 中，由 WorkManager 每天按时执行。
 */
class ReminderRepository(private val context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("reminder_prefs", Context.MODE_PRIVATE)

    val workManager: WorkManager get() = WorkManager.getInstance(context)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("morning_reminder_enabled", enabled).apply()
    }

    fun syncReminder(hour: Int, minute: Int) {
        prefs.edit().putInt("morning_reminder_hour", hour).putInt("morning_reminder_minute", minute).apply()
    }

    suspend fun saveEveningReminderEnabled(enabled: Boolean) = SetEveningReminderEnabledLambda(this, enabled)()

    suspend fun saveEveningTime(hour: Int, minute: Int) = SaveEveningReminderTimeLambda(this, hour, minute)()

    fun scheduleMorningReminder() {
        schedule(MORNING_WORK, prefs.getInt("morning_reminder_hour", 8), prefs.getInt("morning_reminder_minute", 0))
    }

    fun scheduleEveningReminder() {
        schedule(EVENING_WORK, prefs.getInt("evening_reminder_hour", 20), prefs.getInt("evening_reminder_minute", 0))
    }

    // 晚间时间变更后重新调度
    fun reschedule() = scheduleEveningReminder()

    // 按保存的开关重新调度两个提醒
    fun rescheduleAll() {
        if (prefs.getBoolean("morning_reminder_enabled", true)) scheduleMorningReminder()
        if (prefs.getBoolean("evening_reminder_enabled", true)) scheduleEveningReminder()
    }

    private fun schedule(name: String, hour: Int, minute: Int) {
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!after(now)) add(Calendar.DAY_OF_YEAR, 1)
        }
        val request = PeriodicWorkRequestBuilder<TaskReminderWorker>(1, TimeUnit.DAYS)
            .setInitialDelay(next.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf(TaskReminderWorker.KEY_WORK_NAME to name))
            .build()
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    companion object {
        const val MORNING_WORK = "morning_reminder_work"
        const val EVENING_WORK = "evening_reminder_work"
    }
}
