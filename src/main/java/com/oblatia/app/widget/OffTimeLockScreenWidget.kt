/*
 * Renders the usage widget. onUpdate and refreshAllWidgets both go through update, which builds
 * the views on an IO coroutine. buildViews reads the number of days to show from settings, sums
 * online hourly-slot seconds for that many days back from today, and shows the total as hours and
 * minutes. A failure is logged and leaves the widget as it was.
 */
package com.oblatia.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import app.di.ApplicationComponent
import app.di.ApplicationEntryPoint
import com.oblatia.app.gplay.R
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 锁屏/桌面小组件：显示最近几天（小组件设置中的显示天数）的手机使用时长（不含线下计时）。
 */
class OffTimeLockScreenWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        /** 刷新所有已添加的小组件（语言或数据变化后） */
        fun refreshAllWidgets(context: Context) {
            // A null manager ends the refresh without doing anything.
            val manager = AppWidgetManager.getInstance(context) ?: return
            val ids = manager.getAppWidgetIds(ComponentName(context, OffTimeLockScreenWidget::class.java))
            // Skips starting a coroutine when no instance of this widget exists.
            if (ids.isNotEmpty()) update(context, manager, ids)
        }

        private fun update(context: Context, manager: AppWidgetManager, ids: IntArray) {
            // Each call starts a new IO scope not tied to any lifecycle, so update returns before
            // the views are built.
            CoroutineScope(Dispatchers.IO).launch {
                // Exceptions from the settings and DAO calls are caught here too, since they run
                // inside buildViews within this try.
                try {
                    manager.updateAppWidget(ids, buildViews(context))
                } catch (e: Exception) {
                    Log.e("OffTimeLockScreenWidget", "刷新小组件失败", e)
                }
            }
        }

        suspend fun buildViews(context: Context): RemoteViews {
            // The entry point is cast to ApplicationComponent to reach the settings provider and
            // the DAO getter.
            val component = EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java) as ApplicationComponent
            val days = component.appSettingsRepositoryProvider.get().getWidgetDisplayDays()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val cal = Calendar.getInstance()
            val dailyUsageDao = ApplicationComponent.getDailyUsageDao(component)
            var seconds = 0L
            // Counts back from today: 3 days sums today and the two days before it, and 0 leaves
            // the total at 0 minutes.
            repeat(days) {
                // Summed as Long, so many days of seconds cannot overflow Int.
                seconds += dailyUsageDao.getByDate(format.format(cal.time)).filter { it.isOffline == 0 }.sumOf { it.durationSec.toLong() }
                cal.add(Calendar.DAY_OF_YEAR, -1)
            }
            // Seconds are floored to whole minutes: 7,290 s gives 121 min, shown as 2 hours and 1
            // minute.
            val minutes = seconds / 60
            return RemoteViews(context.packageName, R.layout.widget_lock_screen).apply {
                setTextViewText(R.id.widget_title, context.getString(R.string.widget_usage_days, days))
                setTextViewText(
                    R.id.widget_usage,
                    "${minutes / 60}${context.getString(R.string.time_unit_hour)}${minutes % 60}${context.getString(R.string.time_unit_minute)}"
                )
            }
        }
    }
}
