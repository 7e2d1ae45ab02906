/*
 * Records one app usage session through the repository. It drops filtered packages and sessions
 * under two seconds, and makes sure an app info row exists. It then saves the session either whole
 * or split across the two days it spans. All lookups, creation and writes go to the repository.
 */
package app.session

import android.util.Log
import com.oblatia.app.data.entity.AppInfoEntity
import java.util.Date

class SessionRecordAction(
    private val repository: AppSessionRepository,
    private val packageName: String,
    private val endTime: Long,
    private val startTime: Long,
) {

    suspend fun run() {
        if (repository.isFiltered(packageName)) {
            Log.d("AppSessionRepository", "过滤应用会话: $packageName")
            return
        }
        // Integer division truncates, so a 1999 ms session gives 1 second and is dropped below; an
        // end before the start gives a negative value and is dropped too.
        val durationSeconds = ((endTime - startTime) / 1000).toInt()
        if (durationSeconds < 2) {
            Log.d("AppSessionRepository", "会话过短被过滤: $packageName, 时长:${durationSeconds}秒 < 2秒")
            return
        }
        var appInfo: AppInfoEntity? = repository.appInfoDao.findByPackageName(packageName)
        if (appInfo == null) {
            Log.w("AppSessionRepository", "应用信息不存在，尝试自动创建: $packageName")
            try {
                val categoryId = repository.createCategoryId(packageName)
                appInfo = repository.createAppInfo(packageName, categoryId)
                // createAppInfo may return null, so nothing is inserted and the null check below
                // ends the run.
                if (appInfo != null) {
                    repository.appInfoDao.insert(appInfo)
                    Log.d("AppSessionRepository", "自动创建应用信息成功: $packageName -> categoryId=$categoryId")
                }
            } catch (e: Exception) {
                Log.e("AppSessionRepository", "自动创建应用信息失败: $packageName", e)
                return
            }
        }
        if (appInfo == null) {
            Log.e("AppSessionRepository", "无法获取或创建应用信息，会话数据丢失: $packageName")
            return
        }

        // Days are compared as strings made by the repository's dateFormat, so what counts as a
        // day change depends on that pattern.
        val sessionDate = repository.dateFormat.format(Date(startTime))
        val stopDate = repository.dateFormat.format(Date(endTime))
        // A session that ends on a different day than it started is stored per day
        if (stopDate != sessionDate) {
            repository.saveSplitSessions(
                appInfo,
                packageName,
                startTime,
                endTime,
                durationSeconds,
                sessionDate,
                stopDate,
            )
            return
        }

        repository.saveSession(appInfo, packageName, startTime, endTime, sessionDate)
    }
}
