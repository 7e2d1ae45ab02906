/*
 * Deletes duplicate app sessions, then reloads the view model's session list whether or not the
 * cleanup succeeded.
 */
package app.debug.coroutines

import android.util.Log
import com.oblatia.app.ui.debug.viewmodel.DebugSessionsViewModel

/** 清理重复会话（同一应用、同一开始和结束时间只留一条），然后重新加载。 */
object ReloadSessionsBlock {
    suspend fun run(viewModel: DebugSessionsViewModel) {
        try {
            // groupBy keeps first-seen order, so the first row of each identical app, start and
            // end trio survives. For example, three copies of one session give two deletions.
            val duplicates = viewModel.appSessionUserDao.getAll()
                .groupBy { Triple(it.pkgName, it.startTime, it.endTime) }
                .values.flatMap { it.drop(1) }
            // Rows are deleted one at a time. If one deletion fails, earlier deletions stand and
            // the count line is not logged.
            duplicates.forEach { viewModel.appSessionUserDao.deleteSession(it) }
            Log.d("DebugSessionsViewModel", "清理重复记录: ${duplicates.size} 条")
        } catch (e: Exception) {
            Log.e("DebugSessionsViewModel", "清理重复记录失败", e)
        }
        // This call sits outside the try, so it runs after a failed cleanup too, and its own
        // exceptions reach the caller.
        viewModel.reloadSessions()
    }
}
