package app.ui.screens

import android.content.Context
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.service.OfflineTimerService
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import app.session.CategorizedApp
import kotlin.jvm.internal.Lambda

class StartTimerAction(val viewModel: OfflineTimerViewModel, val categoryState: CategorizedApp, val context: Context) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val category: AppCategoryEntity = categoryState.category
        // Launch the timer start in the view model's scope
        val start = u7.r2_2.A0(d3.a_2.w(viewModel), null, 0, StartTimerCoroutine(viewModel, category, null), 3)
        // The map is read once the launched start is done, so it holds the category's new entry (its
        // session id first); without an entry (the start failed) no service starts.
        start.invokeOnCompletion {
            val category2 = categoryState.category
            val timerState = viewModel.timerStates.value[category2.id]
            if (timerState != null) {
                val id = category2.id
                val name = category2.name
                OfflineTimerService.startTimer(context, id, name, timerState.categoryId)
            }
        }
    }
}
