package com.oblatia.app

import android.content.Context
import android.content.Intent
import android.app.AppOpsManager
import android.database.sqlite.SQLiteDatabaseLockedException
import android.os.Process
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.time.Duration
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.session.closeTestDatabase
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.data.entity.UserEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.utils.LanguageChangeListener
import com.oblatia.app.utils.LocaleUtils
import com.oblatia.app.utils.UnifiedTextManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The settings page of the main screen, opened from the app's start (home → 设置), and what its actions store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsRoutesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = OffTimeDatabase.Companion.getDatabase(app)

    // The database stays the one the app opened at its start (a second connection to its file locks).
    @Before
    fun setUp() {
        unstickComposeDispatcher()
        skipFirstLaunch(app)
    }

    @After
    fun tearDown() = closeTestDatabase()

    @Test
    fun settingsShowsTheAccountCardAndLogoutLogsOut() {
        store { db.userDao().insertUser(user()) }
        val activity = openSettings()
        waitFor(activity, "小明")
        click(activity, app.getString(R.string.account_logout))
        // The not-logged-in card (ComposableSingletons.notLoggedInCard) is an icon described by the text.
        waitFor(activity, app.getString(R.string.account_not_logged_in))
        assertTrue(texts(activity).toString(), app.getString(R.string.account_not_logged_in) in texts(activity))
        assertEquals(null, runBlocking { db.userDao().getLoggedInUser() })
    }

    // The stored settings show first (auto backup on, its time); switching it off stores isEnabled = false.
    @Test
    fun autoBackupSwitchStoresIsEnabled() {
        store { db.backupSettingsDao().insertBackupSettings(BackupSettingsEntity(isEnabled = true)) }
        val activity = openSettings()
        waitFor(activity, "02:00")
        clickToggle(activity)
        waitUntil(activity) { runBlocking { db.backupSettingsDao().getBackupSettings() }?.isEnabled == false && toggleStates(activity).firstOrNull() == ToggleableState.Off }
        assertEquals(false, runBlocking { db.backupSettingsDao().getBackupSettings() }?.isEnabled)
        assertEquals(ToggleableState.Off, toggleStates(activity).firstOrNull())
    }

    @Test
    fun backupTimeIsPickedInTheTimePickerDialog() {
        store { db.backupSettingsDao().insertBackupSettings(BackupSettingsEntity(isEnabled = true, backupTimeHour = 2, backupTimeMinute = 0)) }
        val activity = openSettings()
        waitFor(activity, "02:00")
        click(activity, "02:00")
        waitFor(activity, app.getString(R.string.settings_time_hour))
        // The hour column's first button steps the hour down (TimePickerStateAction 13), its second up (14).
        clickNth(activity, 1)
        clickNth(activity, 1)
        // The confirm button is ComposeContentLambda 10, labelled 确定 (SettingsScreen's lambda-39).
        click(activity, app.getString(R.string.dialog_confirm))
        waitUntil(activity) { runBlocking { db.backupSettingsDao().getBackupSettings() }?.backupTimeHour == 4 }
        assertEquals(4, runBlocking { db.backupSettingsDao().getBackupSettings() }!!.backupTimeHour)
    }

    // From a fresh install (no stored backup settings): the switch stores auto backup and queues the daily work, the time
    // picker stores the time, and a manual backup shows on the card.
    @Test
    fun autoBackupWorksFromAFreshInstall() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val activity = openSettings()
        waitFor(activity, app.getString(R.string.backup_auto_backup))
        clickToggle(activity)
        fun work() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup_data_work").get()
        waitUntil(activity) { runBlocking { db.backupSettingsDao().getBackupSettings() }?.isEnabled == true && work().isNotEmpty() }
        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)
        click(activity, "02:00")
        waitFor(activity, app.getString(R.string.settings_time_hour))
        clickNth(activity, 1)
        click(activity, app.getString(R.string.dialog_confirm))
        waitUntil(activity) { runBlocking { db.backupSettingsDao().getBackupSettings() }?.backupTimeHour == 3 }
        assertEquals(3, runBlocking { db.backupSettingsDao().getBackupSettings() }?.backupTimeHour)
        click(activity, app.getString(R.string.backup_manual_backup))
        val countText = app.getString(R.string.backup_count) + ": 1"
        waitFor(activity, countText)
        val notBackedUp = app.getString(R.string.backup_last_backup) + ": " + app.getString(R.string.backup_not_backed_up)
        assertTrue(texts(activity).toString(), countText in texts(activity) && notBackedUp !in texts(activity))
    }

    @Test
    fun manualBackupWritesTheBackupFileAndShowsItsInfo() {
        store { db.backupSettingsDao().insertBackupSettings(BackupSettingsEntity(isEnabled = true)) }
        val activity = openSettings()
        waitFor(activity, app.getString(R.string.backup_manual_backup))
        click(activity, app.getString(R.string.backup_manual_backup))
        val countText = app.getString(R.string.backup_count) + ": 1"
        waitFor(activity, countText)
        assertTrue(ScreenTexts.of(activity).toString(), countText in ScreenTexts.of(activity))
        assertEquals(1, File(app.filesDir, "backups").listFiles()!!.count { it.name.startsWith("backup_") })
    }

    @Test
    fun restoreBringsBackTheBackedUpCategories() {
        store {
            db.backupSettingsDao().insertBackupSettings(BackupSettingsEntity(isEnabled = true))
            db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 90, name = "阅读", displayOrder = 90)))
        }
        val activity = openSettings()
        waitFor(activity, app.getString(R.string.backup_manual_backup))
        click(activity, app.getString(R.string.backup_manual_backup))
        waitFor(activity, app.getString(R.string.backup_count) + ": 1")
        runBlocking { db.appCategoryDao().deleteCategoryById(90) }
        click(activity, app.getString(R.string.backup_restore_data))
        waitUntil(activity) { runBlocking { db.appCategoryDao().getCategoryById(90) } != null }
        assertEquals("阅读", runBlocking { db.appCategoryDao().getCategoryById(90) }?.name)
    }

    // 恢复数据 without a backup tells the user why nothing was restored; a backup after it clears that line.
    @Test
    fun restoreWithoutABackupShowsTheError() {
        val activity = openSettings()
        waitFor(activity, app.getString(R.string.backup_restore_data))
        click(activity, app.getString(R.string.backup_restore_data))
        waitUntil(activity) { texts(activity).any { it.startsWith("恢复失败") } }
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("恢复失败") })
        click(activity, app.getString(R.string.backup_manual_backup))
        waitFor(activity, app.getString(R.string.backup_count) + ": 1")
        assertTrue(texts(activity).toString(), texts(activity).none { it.startsWith("恢复失败") })
    }

    @Test
    fun aPermissionButtonExplainsThenOpensItsSystemScreen() {
        val activity = openSettings()
        waitFor(activity, app.getString(R.string.settings_permission_notification))
        clickRowButton(activity, app.getString(R.string.settings_permission_notification))
        waitFor(activity, "需要通知权限")
        // The text names the button it asks for
        val confirm = app.getString(R.string.action_confirm)
        assertTrue(texts(activity).toString(), texts(activity).any { "点击$confirm" in it })
        click(activity, confirm)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun resetBringsOnboardingBack() {
        val activity = openSettings()
        waitFor(activity, app.getString(R.string.main_onboarding))
        clickRowButton(activity, app.getString(R.string.main_onboarding))
        val first = app.getString(R.string.onboarding_first_setup)
        waitFor(activity, first)
        assertTrue(ScreenTexts.of(activity).toString(), first in ScreenTexts.of(activity))
        assertTrue(app.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE).getBoolean("is_first_launch", false))
        assertFalse(app.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE).getBoolean("onboarding_completed", true))
    }

    // What an earlier use of the app left stored; a previous test's background work may still hold the database briefly.
    private fun store(block: suspend () -> Unit) {
        for (i in 0 until 50) {
            try {
                runBlocking { block() }
                return
            } catch (e: SQLiteDatabaseLockedException) {
                Thread.sleep(100)
            }
        }
    }

    // Home → task reminder: the evening switch cancels, schedules and cancels again WorkManager's "evening_reminder_work".
    @Test
    fun eveningReminderSwitchSchedulesAndCancelsItsWork() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, app.getString(R.string.home_today_stats))
        click(activity, app.getString(R.string.main_task_reminder))
        waitFor(activity, app.getString(R.string.evening_reminder_title))
        fun work() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("evening_reminder_work").get()
        val prefs = app.getSharedPreferences("reminder_prefs", Context.MODE_PRIVATE)
        // The evening reminder starts on (once the stored settings are read): the first click turns it off, the second on again.
        waitUntil(activity) { toggleStates(activity).getOrNull(1) == ToggleableState.On }
        clickToggle(activity, 1)
        // The switch cancels the work after it has stored the setting: wait for both before switching it on again.
        waitUntil(activity) {
            !prefs.getBoolean("evening_reminder_enabled", true) && toggleStates(activity).getOrNull(1) == ToggleableState.Off &&
                work().all { it.state == WorkInfo.State.CANCELLED }
        }
        clickToggle(activity, 1)
        waitUntil(activity) { work().any { it.state == WorkInfo.State.ENQUEUED } }
        assertTrue(work().toString(), work().any { it.state == WorkInfo.State.ENQUEUED })
        clickToggle(activity, 1)
        waitUntil(activity) { work().all { it.state == WorkInfo.State.CANCELLED } }
        assertTrue(work().toString(), work().isNotEmpty() && work().all { it.state == WorkInfo.State.CANCELLED })
    }

    // Both reminders show on from a fresh install: the app's start schedules their work.
    @Test
    fun remindersShownOnAreScheduledFromTheStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun enqueued(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().any { it.state == WorkInfo.State.ENQUEUED }
        waitUntil(activity) { enqueued("morning_reminder_work") && enqueued("evening_reminder_work") }
        assertTrue(enqueued("morning_reminder_work") && enqueued("evening_reminder_work"))
    }

    // Settings → language (route language_settings): choosing English stores it for LocaleUtils and asks for a restart;
    // LocaleUtils' configuration (what LocaleProvider applies on the next start) is English; the text cache is
    // cleared and language listeners are told (ActionLambda 6). The next start draws home in English and opens about.
    @Test
    fun choosingALanguageSwitchesTheLocale() {
        UnifiedTextManager.cacheTimestamp = 1L
        var notified = 0
        val listener = { notified++; Unit }
        LanguageChangeListener.listeners += listener
        val activity = openSettings()
        clickRowButton(activity, app.getString(R.string.main_language))
        waitFor(activity, "English")
        click(activity, "English")
        waitFor(activity, "重启应用 / Restart Required")
        assertTrue(texts(activity).toString(), "重启应用 / Restart Required" in texts(activity))
        assertEquals("en", app.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).getString("app_language", null))
        assertEquals("en", LocaleUtils(app).localizedConfiguration(app).locales[0].language)
        LanguageChangeListener.listeners -= listener
        assertEquals(0L, UnifiedTextManager.cacheTimestamp)
        assertEquals(1, notified)
        val next = openSettings()
        assertEquals("en", next.resources.configuration.locales[0].language)
        clickRowButton(next, app.getString(R.string.about))
        waitFor(next, app.getString(R.string.version_info))
        assertTrue(texts(next).toString(), app.getString(R.string.version_info) in texts(next))
    }

    // Settings → about (route about): the version card (ComposableLambdaHolder.AboutVersionCard) with its rows.
    @Test
    fun aboutShowsTheVersionCard() {
        val activity = openSettings()
        clickRowButton(activity, app.getString(R.string.about))
        waitFor(activity, app.getString(R.string.version_info))
        val texts = texts(activity)
        assertTrue(texts.toString(), app.getString(R.string.version_name) in texts && app.getString(R.string.version_code) in texts)
    }

    // Settings → widget settings (route widget_settings): a preset is stored in app_settings; so are custom days, which
    // the custom label then reads.
    @Test
    fun widgetPresetAndCustomDaysAreStored() {
        val activity = openSettings()
        clickRowButton(activity, app.getString(R.string.main_widget_settings))
        val fourteen = app.getString(R.string.widget_days_option, 14)
        waitFor(activity, fourteen)
        click(activity, fourteen)
        waitUntil(activity) { runBlocking { db.appSettingsDao().getSettings() }?.widgetDisplayDays == 14 }
        assertEquals(14, runBlocking { db.appSettingsDao().getSettings() }?.widgetDisplayDays)

        walk(activity.window.decorView) { node -> node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("1")) != null }
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, app.getString(R.string.widget_save))
        val label = app.getString(R.string.widget_custom_option_with_days, 1)
        waitFor(activity, label)
        assertTrue(texts(activity).toString(), label in texts(activity))
        assertEquals(1, runBlocking { db.appSettingsDao().getSettings() }?.widgetDisplayDays)
    }

    // A fresh install walks through onboarding (permissions granted through the shadows) to home.
    @Test
    fun onboardingWalksThroughToHome() {
        app.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        shadowOf(app).grantPermissions(
            "android.permission.POST_NOTIFICATIONS", "android.permission.VIBRATE", "android.permission.FOREGROUND_SERVICE",
            "android.permission.QUERY_ALL_PACKAGES"
        )
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, app.getString(R.string.onboarding_start_setup))
        click(activity, app.getString(R.string.onboarding_start_setup))
        // The pollers advance each permission step once a second; the initializing step then waits for its button.
        waitFor(activity, app.getString(R.string.initialization_start_title))
        click(activity, app.getString(R.string.initialization_start_title))
        waitFor(activity, app.getString(R.string.onboarding_start_using_offtime))
        click(activity, app.getString(R.string.onboarding_start_using_offtime))
        waitFor(activity, app.getString(R.string.onboarding_completed_title))
        click(activity, app.getString(R.string.onboarding_start_using_offtime))
        val home = app.getString(R.string.home_today_stats)
        waitFor(activity, home)
        assertTrue(ScreenTexts.of(activity).toString(), home in ScreenTexts.of(activity))
        val prefs = app.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("onboarding_completed", false) && !prefs.getBoolean("is_first_launch", true))
    }

    // Route categories (opened by its route): 排除应用 takes the app out of its tab and its count;
    // moving the other to 学习 stores it and shows it under that tab.
    @Test
    fun categoriesExcludeAndMoveApps() {
        store {
            db.appInfoDao().insert(AppInfoEntity("com.video", "视频", "1.0", 1L, false, 2, 0L, 0L))
            db.appInfoDao().insert(AppInfoEntity("com.game", "游戏", "1.0", 1L, false, 2, 0L, 0L))
        }
        val activity = openRoute("categories")
        waitFor(activity, "娱乐 (2)")
        click(activity, "娱乐 (2)")
        waitFor(activity, "游戏")
        clickNextTo(activity, "游戏", app.getString(R.string.categories_exclude_app))
        waitFor(activity, "娱乐 (1)")
        assertTrue(texts(activity).toString(), "游戏" !in texts(activity))
        // An open menu's popup asks for the next frame in every frame (it polls its window position). Unpaused,
        // Robolectric's choreographer runs each frame at once, so the looper would never be idle: frames come
        // only as the clock is advanced from here on.
        ShadowChoreographer.setPaused(true)
        clickNextTo(activity, "视频", app.getString(R.string.categories_move_app))
        waitFor(activity, "学习")
        click(activity, "学习")
        waitFor(activity, "学习 (1)")
        assertEquals(3, runBlocking { db.appInfoDao().findByPackageName("com.video") }?.categoryId)
        click(activity, "学习 (1)")
        waitFor(activity, "视频")
        assertTrue(texts(activity).toString(), "视频" in texts(activity) && "娱乐 (0)" in texts(activity))
    }

    private fun user() = UserEntity("u1", "13800000000", null, "小明", null, true, 0L, 0L, null, false, false, 0L, null, 0L, 0, null, null, null, 0L)

    private fun openSettings(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = app.getString(R.string.home_today_stats)
        waitFor(activity, home)
        click(activity, app.getString(R.string.main_settings))
        waitFor(activity, app.getString(R.string.account_management_title))
        return activity
    }

    // The app started on [route] alone: NavController's deep link to the route's destination in the graph (id 0)
    private fun openRoute(route: String): MainActivity {
        val destination = NavDestination("composable").apply { this.route = route }
        val intent = Intent(app, MainActivity::class.java).putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, destination.id))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun waitUntil(activity: MainActivity, done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun waitFor(activity: MainActivity, text: String) = waitUntil(activity) { text in texts(activity) }

    // The texts (and icon descriptions) of the activity and of an open dialog.
    private fun texts(activity: MainActivity): List<String> {
        val texts = mutableListOf<String>()
        roots(activity).forEach { root ->
            walk(root) { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it }
                false
            }
        }
        return texts
    }

    private fun roots(activity: MainActivity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + popups()

    // The open popups' windows (a dropdown menu's)
    @Suppress("UNCHECKED_CAST")
    private fun popups(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getMethod("getWindowViews").invoke(global) as List<View>).filter { it.javaClass.name.contains("Popup") }
    }

    private fun walk(view: View, visit: (SemanticsNode) -> Boolean): Boolean {
        fun node(n: SemanticsNode): Boolean = visit(n) || n.children.any(::node)
        if (view is ViewRootForTest && node(view.semanticsOwner.unmergedRootSemanticsNode)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (walk(view.getChildAt(i), visit)) return true
        return false
    }

    private fun hasText(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    private fun clickWhere(activity: MainActivity, match: (SemanticsNode) -> Boolean) {
        val clicked = roots(activity).reversed().any { root ->
            walk(root) { node ->
                val onClick = node.config.getOrNull(SemanticsActions.OnClick)
                if (onClick != null && match(node)) { onClick.action?.invoke(); true } else false
            }
        }
        assertTrue("nothing to click", clicked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A clickable node showing the text itself or through a child
    private fun click(activity: MainActivity, text: String) =
        clickWhere(activity) { node -> hasText(node, text) || node.children.any { hasText(it, text) } }

    // The button after the settings row's title (the first clickable sibling after the text)
    private fun clickRowButton(activity: MainActivity, text: String) {
        val clicked = walk(activity.window.decorView) { parent ->
            val index = parent.children.indexOfFirst { hasText(it, text) }
            if (index < 0) return@walk false
            val button = parent.children.drop(index + 1).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return@walk false
            button.config[SemanticsActions.OnClick].action?.invoke()
            true
        }
        assertTrue("no row $text", clicked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The button described by [description] in the row that shows [text]
    private fun clickNextTo(activity: MainActivity, text: String, description: String) {
        val clicked = walk(activity.window.decorView) { row ->
            if (row.children.none { hasText(it, text) }) return@walk false
            val button = allNodes(row).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }).contains(description) } ?: return@walk false
            button.config[SemanticsActions.OnClick].action?.invoke()
            true
        }
        assertTrue("no $description for $text in " + texts(activity), clicked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The n-th switch on the screen (the backup card has one; the task reminder screen's are morning, evening)
    private fun clickToggle(activity: MainActivity, n: Int = 0) {
        var seen = 0
        clickWhere(activity) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && seen++ == n }
    }

    private fun toggleStates(activity: MainActivity): List<ToggleableState> {
        val states = mutableListOf<ToggleableState>()
        walk(activity.window.decorView) { node -> node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { states += it }; false }
        return states
    }

    // The n-th clickable node without text in the dialog (the time picker's arrow buttons)
    private fun clickNth(activity: MainActivity, n: Int) {
        val dialog = roots(activity).last()
        val buttons = mutableListOf<SemanticsNode>()
        walk(dialog) { node ->
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.none { it.config.getOrNull(SemanticsProperties.Text) != null }) buttons += node
            false
        }
        buttons[n].config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
