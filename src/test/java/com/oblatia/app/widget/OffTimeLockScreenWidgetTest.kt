/*
 * Checks the lock-screen widget end to end against the app's Hilt component. It inserts daily
 * usage rows for several days, sets the display days to 3 through WidgetSettingsViewModel and
 * refreshes every widget. It then reads the title and usage text from the Robolectric widget view.
 * Both writes finish asynchronously, so the test polls the main looper until each value appears.
 */
package com.oblatia.app.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import app.di.ApplicationComponent
import app.session.closeTestDatabase
import com.oblatia.app.data.entity.DailyUsageUserEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel
import dagger.hilt.internal.GeneratedComponentManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffTimeLockScreenWidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeTestDatabase()

    // Widget days set to 3 on the widget settings screen: the widget adds up the real use of today and the 2 days before.
    @Test
    fun widgetShowsTheUsageOfTheConfiguredDays() = runBlocking {
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val dao = ApplicationComponent.getDailyUsageDao(component)
        // Today minus daysAgo, formatted as yyyy-MM-dd in the default locale, so the rows line up
        // with the days the widget counts.
        fun date(daysAgo: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }.time)
        fun usage(daysAgo: Int, isOffline: Int, seconds: Int) = runBlocking {
            // The id joins the date, the two numeric fields and the offline flag, so rows for the
            // same day with different flags do not collide.
            dao.insertUsage(DailyUsageUserEntity("${date(daysAgo)}_2_9_$isOffline", date(daysAgo), 2, 9, isOffline, seconds, 0L))
        }
        // Expected total: 1800 s today plus 2700 s two days ago makes 4500 s, which is 1 hour 15
        // minutes. The offline 600 s row and the row from three days ago, outside the window, are
        // left out.
        usage(0, 0, 1800)
        usage(0, 1, 600)
        usage(2, 0, 2700)
        usage(3, 0, 3600)
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(OffTimeLockScreenWidget::class.java, R.layout.widget_lock_screen)
        val viewModel = WidgetSettingsViewModel(component.appSettingsRepositoryProvider.get())
        viewModel.updateWidgetDisplayDays(3)
        // Up to 50 rounds of about 100 ms, idling the main looper until the saved value reads 3.
        // Nothing fails here if it never does; the assertions below catch that.
        repeat(50) { if (component.appSettingsRepositoryProvider.get().getWidgetDisplayDays() != 3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }

        // Runs only after the setting is stored, so the refresh reads 3 days.
        OffTimeLockScreenWidget.refreshAllWidgets(app)
        val view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId)
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        // The widget text is filled in asynchronously. The same bounded poll waits for the
        // expected total before asserting.
        repeat(50) { if (text(R.id.widget_usage) != "1小时15分钟") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        assertEquals("近 3 天使用", text(R.id.widget_title))
        assertEquals("1小时15分钟", text(R.id.widget_usage))
    }
}
