/*
 * Checks the Room database on a plain Application. A fresh open must reach schema version 30 and
 * contain twenty named tables, and the public MIGRATION_ fields must match the versions in their
 * names. getDatabase keeps its instance in INSTANCE, as the assertSame call shows, so the @After
 * step closes and clears it and each test starts from a new database.
 */
package com.oblatia.app.data.database

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OffTimeDatabaseTest {
    @After
    fun closeDatabase() {
        OffTimeDatabase.INSTANCE?.close()
        // Clearing INSTANCE after closing it keeps the next getDatabase call from handing back the
        // closed database.
        OffTimeDatabase.INSTANCE = null
    }

    @Test
    fun freshInstallCreatesTheTwentyTablesAtVersion30() {
        val context = RuntimeEnvironment.getApplication()
        val database = OffTimeDatabase.Companion.getDatabase(context)
        assertSame(database, OffTimeDatabase.Companion.getDatabase(context))
        // Asking for writableDatabase makes the helper create the schema, so the version and the
        // sqlite_master rows can be read.
        val db = database.openHelper.writableDatabase
        assertEquals(30, db.version)
        val tables = mutableSetOf<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { cursor ->
            while (cursor.moveToNext()) tables.add(cursor.getString(0))
        }
        val expected = setOf(
            "app_info_Users", "AppCategory_Users", "app_info_defaults", "AppCategory_Defaults",
            "goals_reward_punishment_defaults", "goals_reward_punishment_users", "timer_sessions_defaults",
            "timer_sessions_users", "app_sessions_defaults", "app_sessions_users", "daily_usage_user",
            "summary_usage_user", "summary_usage_week_user", "summary_usage_month_user", "reward_punishment_user",
            "reward_punishment_week_user", "reward_punishment_month_user", "app_settings", "backup_settings",
            "user_accounts"
        )
        // containsAll rather than equality lets SQLite's and Room's own bookkeeping tables be
        // present as well; the message names any expected table that is absent.
        assertTrue("missing: ${expected - tables}", tables.containsAll(expected))
    }

    @Test
    fun migrationStepsChainFrom1To30() {
        val steps = OffTimeDatabase::class.java.fields
            .filter { it.name.startsWith("MIGRATION_") }
            .map { it.name to it.get(null) as androidx.room.migration.Migration }
        // 29 is the number of steps a chain from 1 to 30 needs, one per version.
        assertEquals(29, steps.size)
        for ((name, step) in steps) {
            // For a field named MIGRATION_5_6 this gives from 5 and to 6; the field name is the
            // failure message.
            val (from, to) = name.removePrefix("MIGRATION_").split("_").map { it.toInt() }
            assertEquals(name, from, step.startVersion)
            assertEquals(name, to, step.endVersion)
        }
    }
}
