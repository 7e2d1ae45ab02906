/*
 * Sends package and screen broadcasts to the Hilt-built application under Robolectric and checks
 * what the receivers do. One test installs a fake game package with a launcher activity,
 * broadcasts its addition and then its removal, and reads the app-info row through the component's
 * DAO. The other test broadcasts screen on and off and reads which UnifiedUpdateService action is
 * started. waitFor polls while idling the main looper, because the receivers finish their work
 * after the broadcast call returns, and closeTestDatabase runs after each test.
 */
package com.oblatia.app.receiver

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import app.di.ApplicationComponent
import app.di.AppDataInitializer
import app.session.closeTestDatabase
import com.oblatia.app.OffTimeApplication
import com.oblatia.app.service.UnifiedUpdateService
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeTestDatabase()

    @Test
    fun installedAppIsFiledUnderItsCategoryAndMarkedWhenRemoved() = runBlocking {
        // The generated component gives access to the same providers and DAOs that the receivers
        // write through.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        // The start's own initialization: default categories and the apps installed so far
        AppDataInitializer(app as OffTimeApplication)
        // The !! fails the test at once if no category named 娱乐 exists after initialization.
        val games = component.appCategoryUtilsProvider.get().getCategoryByName("娱乐")!!
        val pkg = "com.example.newgame"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // The package is given the game category; the assertion below expects it to be filed
            // under 娱乐.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; category = ApplicationInfo.CATEGORY_GAME }
        })
        val launcher = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        // A MAIN/LAUNCHER filter makes the package a launchable app, like one a user would see in
        // the launcher.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        val dao = ApplicationComponent.getAppInfoDao(component)

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", pkg, null)))
        val filed = waitFor { dao.findByPackageName(pkg) }
        // A missing row gives the pair (null, null), which fails against the category id and true.
        assertEquals(games.id to true, filed?.categoryId to filed?.isTracked)

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", pkg, null)))
        // Removal is checked as the row staying with isTracked false; takeIf returns null while
        // the row is still tracked, so waitFor keeps polling until the flag changes.
        assertEquals(false, waitFor { dao.findByPackageName(pkg)?.takeIf { !it.isTracked } }?.isTracked)
    }

    @Test
    fun screenOnUpdatesAndScreenOffStopsTheUpdates() {
        shadowOf(Looper.getMainLooper()).idle()
        // Idling and then clearing drops the start requests queued during app startup, so
        // nextStartedService returns only what the screen broadcasts cause.
        shadowOf(app).clearStartedServices()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UnifiedUpdateService.ACTION_MANUAL_UPDATE, shadowOf(app).nextStartedService?.action)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UnifiedUpdateService.ACTION_STOP, shadowOf(app).nextStartedService?.action)
    }

    /**
     * Up to 50 tries of about 100 ms each: each try idles the main looper so posted work runs,
     * then returns the first non-null read; after the last try it returns null and the caller's
     * assertion fails.
     */
    private suspend fun <T> waitFor(read: suspend () -> T?): T? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
