/*
 * Records offline timer sessions per category. startTimer inserts a row stamped with today's date,
 * updateSessionElapsed moves its end forward while the timer runs, and stopTimer closes it at the
 * wall-clock time. Callers keep the id returned by startTimer for the later calls. Dates are
 * yyyy-MM-dd strings of the local day on which the session started.
 */
package app.session

import android.util.Log
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.TimerSessionDefaultDao
import com.oblatia.app.data.dao.TimerSessionUserDao
import com.oblatia.app.data.entity.TimerSessionUserEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 线下计时会话（timer_sessions_users，isOffline = 1）
 */
class TimerSessionRepository(
    private val timerSessionDefaultDao: TimerSessionDefaultDao,
    val sessionDao: TimerSessionUserDao,
    val categoryDao: AppCategoryDao,
) {

    /**
     * SimpleDateFormat keeps mutable state, so every use here is wrapped in synchronized on this
     * instance.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun today(): String = synchronized(dateFormat) { dateFormat.format(Date()) }

    /**
     * 为分类开始一段计时，返回写入后的会话（含 id）；分类不存在时返回 null
     */
    suspend fun startTimer(categoryId: Int): TimerSessionUserEntity? {
        val category = categoryDao.getCategoryById(categoryId) ?: return null
        val now = System.currentTimeMillis()
        val date = synchronized(dateFormat) { dateFormat.format(Date(now)) }
        val session = TimerSessionUserEntity(0, categoryId, category.name, date, now, now, 0, 1, now)
        // The DAO assigns the id on insert; the returned copy carries it so later calls update the
        // same row.
        val id = sessionDao.insert(session).toInt()
        Log.d("TimerSessionRepository", "开始计时: ${category.name}, sessionId=$id")
        return session.copy(id = id)
    }

    /**
     * 更新计时会话已进行的秒数
     */
    suspend fun updateSessionElapsed(sessionId: Int, elapsedSeconds: Int) {
        val session = sessionDao.getById(sessionId) ?: return
        // 1000L makes the product a Long, so long runs do not overflow Int; 90 elapsed seconds
        // give an end 90,000 ms after the start. An unknown id is ignored.
        sessionDao.update(
            session.copy(
                endTime = session.startTime + elapsedSeconds * 1000L,
                durationSec = elapsedSeconds,
                updateTime = System.currentTimeMillis(),
            )
        )
    }

    /**
     * 结束计时：结束时间记为现在
     */
    suspend fun stopTimer(sessionId: Int): TimerSessionUserEntity? {
        val session = sessionDao.getById(sessionId) ?: return null
        val now = System.currentTimeMillis()
        // The duration comes from the clock, not from the last elapsed update, and any partial
        // second is dropped.
        val stopped = session.copy(endTime = now, durationSec = ((now - session.startTime) / 1000).toInt(), updateTime = now)
        sessionDao.update(stopped)
        Log.d("TimerSessionRepository", "结束计时: sessionId=$sessionId, ${stopped.durationSec}秒")
        return stopped
    }

    suspend fun getSessionsByDate(date: String): List<TimerSessionUserEntity> = sessionDao.getSessionsByDate(date)

    suspend fun deleteSessionsBefore(date: String) = sessionDao.deleteOlderThan(date)
}
