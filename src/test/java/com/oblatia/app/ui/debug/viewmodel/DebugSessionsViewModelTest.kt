/*
 * Runs the sessions debug view model's reload block on a table seeded with three copies of one
 * session plus one distinct session. It checks that both the view model's list and the stored rows
 * end up holding one of each. The repository and view model share the same in-memory DAOs, so
 * cleanup done through either is visible to both.
 */
package com.oblatia.app.ui.debug.viewmodel

import androidx.room.Room
import app.debug.coroutines.ReloadSessionsBlock
import app.session.AppSessionRepository
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.utils.AppCategoryUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebugSessionsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun cleaningDuplicatesKeepsOneOfEachAndReloads() = runBlocking {
        val session = AppSessionUserEntity(0, 1, "a.b", "2026-12-15", 1000, 61000, 60, 0, 0)
        repeat(3) { db.appSessionUserDao().insert(session) }
        db.appSessionUserDao().insert(session.copy(startTime = 70000, endTime = 100000, durationSec = 30))
        val repository = AppSessionRepository(
            db.appSessionDefaultDao(), db.appSessionUserDao(), db.appCategoryDao(), db.appInfoDao(), AppCategoryUtils(db.appCategoryDao()), context
        )
        val vm = DebugSessionsViewModel(context, db.appSessionUserDao(), db.appCategoryDao(), db.appInfoDao(), repository)
        vm.filterEnabled.value = false

        ReloadSessionsBlock.run(vm)

        // Two entries remain, newest start first: the 70 000 ms session, then one copy of the 1
        // 000 ms session.
        assertEquals(listOf(70000L, 1000L), vm.sessions.value.map { it.startTime })
        // The stored table is cleaned as well as the displayed list: four inserted rows shrink to
        // two.
        assertEquals(2, db.appSessionUserDao().getAll().size)
    }
}
