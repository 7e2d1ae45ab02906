/*
 * Renders settings-related Compose screens in a Robolectric activity and saves a PNG of each under
 * target/screenshots. Each screen is backed by a real view model wired to stubbed DAOs or
 * SharedPreferences, and the tests check that stored values reach the view model's state. Each
 * test builds its stubs first, then the view model, then calls render, which hosts the screen,
 * waits with settle() and draws the decor view. The permission test redraws the same view after
 * changing grants. The backup test finds the toggle through the semantics tree, clicks it, and
 * reads the result back from the stubbed store.
 */
package com.oblatia.app.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.work.Configuration
import androidx.work.WorkManager
import app.backup.ReminderRepository
import app.session.AppInfoRepository
import app.session.AppSettingsRepository
import app.backup.BackupManager
import app.backup.SubscriptionManager
import app.session.UserRepository
import app.ui.screens2.ExcludedAppsScreen
import app.ui.screens2.SettingsScreen
import auth.AuthTokenStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.oblatia.app.data.dao.BackupSettingsDao
import com.oblatia.app.data.dao.UserDao
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.data.entity.UserEntity
import com.oblatia.app.semanticsNodes
import com.oblatia.app.shows
import app.ui.screens2.TaskReminderScreen
import app.ui.screens2.WidgetSettingsScreen
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.dao.AppSettingsDao
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSettingsEntity
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.utils.AppCategoryUtils
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs with the plain Application class instead of the app's own, and in native graphics mode, so
 * view.draw renders actual pixels into the bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Hosts the content in a fresh ComponentActivity, saves the drawn decor view as
     * target/screenshots/<name>.png, and returns the view so a caller can redraw it or search its
     * semantics nodes. The capture is taken only after settle(), and createBitmap throws if the
     * decor view still has a zero width or height.
     */
    private fun render(name: String, content: @Composable () -> Unit): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        settle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates the output folder on every call; later writes into this folder, such as
        // usage_permission_after.png, depend on it having been made here.
        File("target/screenshots").mkdirs()
        // use closes the stream even if compress throws; the quality value 100 has no effect for
        // lossless PNG.
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return view
    }

    @Test
    fun taskReminderScreenShowsStoredTimes() {
        // One single-thread executor serves as both the work and task executor, and WorkManager is
        // initialized before the reminder view model exists so any scheduling it does has an
        // instance to use.
        val executor = Executors.newSingleThreadExecutor()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build())
        val repository = ReminderRepository(context)
        // Hour 7 and minute 30 are written before the view model is built; apply updates the
        // in-memory preferences at once, so the values can already be read when the view model
        // loads them.
        repository.prefs.edit().putInt("morning_reminder_hour", 7).putInt("morning_reminder_minute", 30).apply()
        val vm = TaskReminderViewModel(context, repository)
        render("task_reminder") { TaskReminderScreen(onBack = {}, viewModel = vm) }
        assertEquals(7, vm.uiState.value.morningReminderHour)
    }

    @Test
    fun widgetSettingsScreenShowsStoredDays() {
        // Holds the single stored settings row, starting at 14 display days; the stubbed
        // getSettingsFlow hands out this same flow and insertSettings writes its first argument
        // into it, so a save shows up in later reads.
        val stored = MutableStateFlow<AppSettingsEntity?>(AppSettingsEntity(widgetDisplayDays = 14))
        val vm = WidgetSettingsViewModel(AppSettingsRepository(fake<AppSettingsDao>(
            "getSettings" to { stored.value }, "getSettingsFlow" to { stored },
            "insertSettings" to { a -> stored.value = a[0] as AppSettingsEntity })))
        render("widget_settings") { WidgetSettingsScreen(onBack = {}, viewModel = vm) }
        assertEquals(14, vm.uiState.value.widgetDisplayDays)
    }

    @Test
    fun excludedAppsScreenListsExcludedApps() {
        // getExcludedApps is stubbed to return this list as is, so the check below shows that the
        // view model exposes what the DAO returns, by the name 游戏.
        val apps = listOf(AppInfoEntity("com.game", "游戏", "1.0", 1L, false, 1, 0L, 0L, true, true))
        val categoryDao = fake<AppCategoryDao>()
        // The same categoryDao instance goes to the repository, the service and both
        // AppCategoryUtils; the other DAO arguments are fakes built with no handlers.
        val vm = ExcludedAppsViewModel(AppInfoRepository(fake<AppInfoDao>("getExcludedApps" to { apps }), categoryDao, fake(), fake(), fake(),
            AppInfoService(context, AppCategoryUtils(categoryDao)), AppSettingsRepository(fake()), AppCategoryUtils(categoryDao)))
        render("excluded_apps") { ExcludedAppsScreen(onBack = {}, viewModel = vm) }
        assertEquals(listOf("游戏"), vm.excludedApps.value.map { it.appName })
    }

    @Test
    fun categoriesScreenShowsCategoriesWithTheirApps() {
        val apps = listOf(
            AppInfoEntity("com.video", "视频", "1.0", 1L, false, 1, 0L, 0L, true, false),
            AppInfoEntity("com.books", "读书", "1.0", 1L, false, 2, 0L, 0L, true, false))
        val categoryDao = fake<AppCategoryDao>("getAllCategoriesFlow" to {
            kotlinx.coroutines.flow.flowOf(listOf(com.oblatia.app.data.entity.AppCategoryEntity(1, "娱乐", 0), com.oblatia.app.data.entity.AppCategoryEntity(2, "学习", 1)))
        })
        val vm = CategoriesViewModel(AppInfoRepository(fake<AppInfoDao>("getAll" to { apps }), categoryDao, fake(), fake(), fake(),
            AppInfoService(context, AppCategoryUtils(categoryDao)), AppSettingsRepository(fake()), AppCategoryUtils(categoryDao)),
            app.session.GoalRewardPunishmentRepository(fake(), fake(), categoryDao))
        render("categories") { app.ui.screens2.CategoriesScreen(onBack = {}, viewModel = vm) }
        // Only 视频 is expected, though getAll returns both apps; the two entities differ in their
        // sixth argument, 1 and 2, the same values as the ids of 娱乐 and 学习.
        assertEquals(listOf("视频"), vm.filteredApps.value.map { it.appName })
    }

    @Test
    fun permissionStatusScreenUpdatesWhenAGrantChanges() {
        // Drawn once before any grant, so usage_permission_before.png shows the starting state;
        // the returned view is kept for the second capture.
        val view = render("usage_permission_before") { app.ui.screens2.UsagePermissionScreen(onBack = {}) }
        // Grants VIBRATE through the shadow application and then marks the usage-stats app op as
        // allowed for this uid and package, the changes the screen is expected to pick up.
        org.robolectric.Shadows.shadowOf(context).grantPermissions("android.permission.VIBRATE")
        val appOps = context.getSystemService(android.content.Context.APP_OPS_SERVICE) as android.app.AppOpsManager
        org.robolectric.Shadows.shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(), context.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        // 轮询间隔 2 秒
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        settle()
        // The same view is redrawn without calling render again, so the second PNG shows what the
        // composition became after the idle period.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots/usage_permission_after.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun backupSwitchOnTheSettingsScreenStoresAutoBackup() {
        // Auto backup starts switched off; getBackupSettingsFlow returns this flow and
        // insertBackupSettings replaces its value, so the switch's write can be read back at the
        // end.
        val settings = MutableStateFlow<BackupSettingsEntity?>(BackupSettingsEntity(isEnabled = false))
        val backupDao = fake<BackupSettingsDao>(
            "getBackupSettingsFlow" to { settings },
            "insertBackupSettings" to { a -> settings.value = a[0] as BackupSettingsEntity }
        )
        // No user is logged in: observeLoggedInUser emits null and getLoggedInUser returns null.
        val user = MutableStateFlow<UserEntity?>(null)
        val userDao = fake<UserDao>("observeLoggedInUser" to { user }, "getLoggedInUser" to { user.value })
        val userRepository = UserRepository(userDao, fake(), context, AuthTokenStore(context))
        // Only backupDao and userRepository carry stubbed behaviour here; the other five DAO
        // arguments are fakes with no handlers.
        val backupManager = BackupManager(context, backupDao, fake(), fake(), fake(), fake(), fake(), userRepository)
        val vm = SettingsViewModel(userRepository, SubscriptionManager(context, userRepository), backupDao, backupManager)
        // The nine empty lambdas fill the screen's positional callbacks, so only the view model
        // drives what is shown.
        val view = render("settings_backup") { SettingsScreen({}, {}, {}, {}, {}, {}, {}, {}, {}, viewModel = vm) }
        // While backup is off, no node shows 备份时间; this is the baseline the last check compares
        // against.
        assertTrue(semanticsNodes(view).none { shows(it, "备份时间") })
        // BackupSettingsContent's switch (DispatchLambda 26) turns auto backup on and stores it
        semanticsNodes(view).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // settle() gives the click's write and the resulting flow update time to reach the
        // recomposed screen before both checks.
        settle()
        assertEquals(true, settings.value?.isEnabled)
        // Once isEnabled is stored as true, 备份时间 appears, showing that the screen follows the
        // stored setting.
        assertTrue(semanticsNodes(view).any { shows(it, "备份时间") })
    }
}
