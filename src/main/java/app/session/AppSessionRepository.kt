/*
 * Turns the system's usage events into per-day app session rows. collectUsageSessions pairs each
 * resume with the next pause or stop and hands the span to recordSession, which delegates to
 * SessionRecordAction. saveSplitSessions cuts a span at local midnights, and saveSession writes
 * each piece with its whole-second duration. repairSessionCategories later moves sessions whose
 * category was deleted. The shared dateFormat produces the yyyy-MM-dd keys used for both lookups
 * and writes.
 */
package app.session

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.dao.AppSessionDefaultDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.service.appInfoEntity
import com.oblatia.app.service.packageInfoOrNull
import com.oblatia.app.utils.AppCategoryUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 应用使用会话：把系统使用事件记录为 app_sessions_users 行
 */
class AppSessionRepository(
    private val appSessionDefaultDao: AppSessionDefaultDao,
    val appSessionUserDao: AppSessionUserDao,
    private val appCategoryDao: AppCategoryDao,
    val appInfoDao: AppInfoDao,
    private val appCategoryUtils: AppCategoryUtils,
    private val context: Context,
) {

    /**
     * Formats in the default locale and the device time zone, so dates follow local days; the same
     * instance is used by every method here.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * 本应用、系统界面、桌面和已排除的应用不记录
     */
    suspend fun isFiltered(packageName: String): Boolean {
        // The app's own package and the system UI are checked first, so they need no
        // package-manager or database lookup.
        if (packageName == context.packageName || packageName == "com.android.systemui") return true
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // The home activity is resolved on each call, so a change of default launcher takes effect
        // at once. If nothing resolves, launcher is null and matches no package name.
        val launcher = context.packageManager.resolveActivity(home, 0)?.activityInfo?.packageName
        if (packageName == launcher) return true
        // Apps with no stored row are not filtered.
        return appInfoDao.findByPackageName(packageName)?.isExcluded == true
    }

    suspend fun createCategoryId(packageName: String): Int {
        // Falls back to CATEGORY_UNDEFINED when the package is not installed or has no application
        // info, so such apps still get a category id.
        val appCategory = context.packageManager.packageInfoOrNull(packageName)?.applicationInfo?.category
            ?: android.content.pm.ApplicationInfo.CATEGORY_UNDEFINED
        return appCategoryUtils.getCategoryIdForApp(packageName, appCategory)
    }

    /**
     * 为未登记的应用生成应用信息；应用未安装时返回 null
     */
    fun createAppInfo(packageName: String, categoryId: Int): AppInfoEntity? {
        val packageManager = context.packageManager
        val packageInfo = packageManager.packageInfoOrNull(packageName) ?: return null
        return packageManager.appInfoEntity(packageInfo, categoryId)
    }

    suspend fun saveSession(appInfo: AppInfoEntity, packageName: String, startTime: Long, endTime: Long, date: String) {
        // Integer division truncates: a span of 90,500 ms is stored as 90 seconds.
        val durationSec = ((endTime - startTime) / 1000).toInt()
        // isOffline 0 marks usage read from the system, as opposed to timer sessions, which use 1.
        // The category comes from the app info passed in.
        appSessionUserDao.insert(
            AppSessionUserEntity(
                catId = appInfo.categoryId,
                pkgName = packageName,
                date = date,
                startTime = startTime,
                endTime = endTime,
                durationSec = durationSec,
                isOffline = 0,
                updateTime = System.currentTimeMillis(),
            )
        )
        Log.d("AppSessionRepository", "会话已保存: $packageName, $date, ${durationSec}秒")
    }

    /**
     * 跨天会话按零点拆开，每天各存一段
     */
    suspend fun saveSplitSessions(
        appInfo: AppInfoEntity,
        packageName: String,
        startTime: Long,
        endTime: Long,
        durationSeconds: Int,
        startDate: String,
        endDate: String,
    ) {
        Log.d("AppSessionRepository", "跨天会话拆分: $packageName, $startDate -> $endDate, ${durationSeconds}秒")
        var segmentStart = startTime
        // When endTime is not after startTime, the loop never runs and nothing is saved.
        while (segmentStart < endTime) {
            val midnight = Calendar.getInstance().apply {
                timeInMillis = segmentStart
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // Gives midnight at the start of the next local day. For a span from 23:30 to
                // 00:45, this yields 23:30 to 00:00 (1800 s, dated the first day) and 00:00 to
                // 00:45 (2700 s, dated the second day).
                add(Calendar.DAY_OF_YEAR, 1)
            }.timeInMillis
            val segmentEnd = minOf(midnight, endTime)
            // Pieces under one second are not saved, though segmentStart still moves past them.
            if (segmentEnd - segmentStart >= 1000) {
                saveSession(appInfo, packageName, segmentStart, segmentEnd, dateFormat.format(segmentStart))
            }
            segmentStart = segmentEnd
        }
    }

    /**
     * 记录一段前台使用（过滤、补建应用信息、跨天拆分见 SessionRecordAction）
     */
    suspend fun recordSession(packageName: String, startTime: Long, endTime: Long) =
        SessionRecordAction(this, packageName, endTime, startTime).run()

    /**
     * 读取系统使用事件，把每段前台时间（恢复到暂停）记录为会话；返回交给记录的段数
     */
    suspend fun collectUsageSessions(startTime: Long, endTime: Long): Int {
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usageStatsManager.queryEvents(startTime, endTime)
        // Holds the resume time of each package still in the foreground. putIfAbsent keeps the
        // earliest resume when a second resume arrives without a pause in between.
        val foreground = HashMap<String, Long>()
        // A single event object is refilled by each getNextEvent call.
        val event = UsageEvents.Event()
        var count = 0
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> foreground.putIfAbsent(event.packageName, event.timeStamp)
                UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED -> {
                    // A pause followed by a stop closes the span once; the stop then finds no
                    // entry and is skipped.
                    val resumedAt = foreground.remove(event.packageName) ?: continue
                    // 重复读取同一时段时，已记录的会话（同应用同开始时间）不再写入
                    val recorded = appSessionUserDao.getSessionsByDate(dateFormat.format(resumedAt))
                        .any { it.pkgName == event.packageName && it.startTime == resumedAt }
                    if (recorded) continue
                    // Spans still open at endTime are not recorded in this pass. count counts
                    // spans handed to recordSession, not rows written.
                    recordSession(event.packageName, resumedAt, event.timeStamp)
                    count++
                }
            }
        }
        return count
    }

    /**
     * 会话的分类已不存在时，改为应用当前的分类（无应用信息时重新归类）；返回改动的会话数
     */
    suspend fun repairSessionCategories(date: String): Int {
        val categoryIds = appCategoryDao.getAllCategories().map { it.id }.toSet()
        var repaired = 0
        // Only sessions on this date whose category id no longer exists are touched. An app's
        // stored category is reused only if that category still exists.
        appSessionUserDao.getSessionsByDate(date).filter { it.catId !in categoryIds }.forEach { session ->
            val categoryId = appInfoDao.findByPackageName(session.pkgName)?.categoryId?.takeIf { it in categoryIds }
                ?: createCategoryId(session.pkgName)
            // The row is replaced by a delete followed by an insert of a copy carrying the new
            // category and update time.
            appSessionUserDao.deleteSession(session)
            appSessionUserDao.insert(session.copy(catId = categoryId, updateTime = System.currentTimeMillis()))
            repaired++
        }
        return repaired
    }

    suspend fun getSessionsByDate(date: String): List<AppSessionUserEntity> = appSessionUserDao.getSessionsByDate(date)

    /**
     * 删除某日期之前的会话（清理旧数据）
     */
    suspend fun deleteSessionsBefore(date: String) = appSessionUserDao.deleteOlderThan(date)
}
