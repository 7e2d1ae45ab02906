package app.stats

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

suspend fun loadHomeData(categoryId: Int, viewModel: HomeViewModel): Any? {
    // Both dates follow the device's default locale and time zone, so "today" tracks the device
    // clock.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Current local date in yyyy-MM-dd format
    val today = dateFormat.format(Date())
    // Yesterday's date in the same format
    val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    val yesterday = dateFormat.format(calendar.time)

    Log.d("HomeViewModel", "开始加载使用数据: categoryId=$categoryId, today=$today")

    viewModel.selectCategory(categoryId)
    HomeViewModel.loadUsageForDate(categoryId, viewModel, today)

    HomeViewModel.queryYesterdayRewardState(categoryId, viewModel, yesterday)

    var date = today

    HomeViewModel.loadHourlyData(categoryId, viewModel, date)
    // The remaining loading runs in its own coroutine for the currently selected period
    val period = viewModel.selectedPeriod.value
    // The period is read before launching, so a later change doesn't affect this load, and the
    // function returns without waiting for it.
    viewModel.viewModelScope.launch { loadHomePeriodData(categoryId, viewModel, period) }
    return Unit
}
