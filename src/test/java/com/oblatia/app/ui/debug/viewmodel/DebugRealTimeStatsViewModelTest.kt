/*
 * Loads today's app sessions through a real AppSessionRepository into the real-time stats view
 * model, then checks the per-app totals and the session order. The view model starts loading by
 * itself once constructed. The test therefore pumps the main looper until lastUpdateTime is filled
 * in before it reads stats, sessions and isLoading.
 */
package com.oblatia.app.ui.debug.viewmodel

import android.os.Looper
import androidx.room.Room
import app.session.AppSessionRepository
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.utils.AppCategoryUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebugRealTimeStatsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun loadsTodaysSessionsAndTotalsThemPerApp() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        runBlocking {
            db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.notes", today, 1000, 61000, 60, 0, 0))
            db.appSessionUserDao().insert(AppSessionUserEntity(0, 1, "a.notes", today, 70000, 100000, 30, 0, 0))
            db.appSessionUserDao().insert(AppSessionUserEntity(0, 2, "b.game", today, 200000, 300000, 100, 0, 0))
            // This row is dated 2000-01-01, so it must be left out: b.game totals 100 s, not 600.
            db.appSessionUserDao().insert(AppSessionUserEntity(0, 2, "b.game", "2000-01-01", 0, 500000, 500, 0, 0))
        }
        val repository = AppSessionRepository(
            db.appSessionDefaultDao(), db.appSessionUserDao(), db.appCategoryDao(), db.appInfoDao(), AppCategoryUtils(db.appCategoryDao()), context
        )
        val vm = DebugRealTimeStatsViewModel(repository, context)
        // Up to 200 rounds of looper idling plus a 50 ms sleep, about 10 s in all, give the load
        // time to finish off the main thread and post back. The loop ends as soon as
        // lastUpdateTime is non-empty.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((vm.lastUpdateTime.value as String).isNotEmpty()) break
            Thread.sleep(50)
        }

        // Totals are per package and largest first: a.notes sums 60 + 30 = 90 s and comes after
        // b.game's 100 s.
        assertEquals(listOf("b.game" to 100, "a.notes" to 90), vm.stats.value)
        // Sessions are listed newest start first, and only today's three appear.
        assertEquals(listOf(200000L, 70000L, 1000L), (vm.sessions.value as List<*>).map { (it as AppSessionUserEntity).startTime })
        assertEquals(false, vm.isLoading.value)
    }
}
