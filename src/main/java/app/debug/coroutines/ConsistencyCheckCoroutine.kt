/*
 * Builds a consistency report by calling checkConsistency for each of the last seven dates and
 * every category except "总使用", keeping only non-null issues. A failing check is logged and
 * skipped, so one bad date and category pair does not stop the rest of the run.
 */
package app.debug.coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugDataConsistencyViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 检查最近 7 天内每个分类（"总使用" 除外）的数据一致性。
 */
internal suspend fun DebugDataConsistencyViewModel.ConsistencyCheckCoroutine(): ConsistencyReport {
    val inconsistencies = mutableListOf<ConsistencyIssue>()

    val categories = appCategoryDao.getAllCategories()
    val dates = mutableListOf<String>()
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val calendar = Calendar.getInstance()
    // Steps back one day per pass from the current time, so dates run newest first: today,
    // yesterday, through six days ago.
    for (i in 0 until 7) {
        dates.add(sdf.format(calendar.time))
        calendar.add(Calendar.DAY_OF_YEAR, -1)
    }
    for (date in dates) {
        for (category in categories) {
            if (category.name != "总使用") {
                try {
                    checkConsistency(date, category.id, category.name)?.let {
                        inconsistencies.add(it)
                    }
                } catch (e: Exception) {
                    Log.e(
                        "DebugDataConsistencyViewModel",
                        "检查分类 ${category.name} 在 $date 的一致性失败",
                        e
                    )
                }
            }
        }
    }
    // categoriesChecked is the list size minus one for the skipped name, so five categories report
    // four.
    return ConsistencyReport(
        hasInconsistencies = inconsistencies.isNotEmpty(),
        datesChecked = dates.size,
        categoriesChecked = categories.size - 1,
        inconsistencies = inconsistencies,
        checkTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
    )
}
