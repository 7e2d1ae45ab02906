/*
 * Packages one reload of the home chart data as a SuspendBlockTask; category id, view model and
 * period are kept so copy can rebuild the same task for a new completion.
 */
package models

import app.stats.loadHomePeriodData
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation

/** 首页切换周期后重新读取所选分类的图表数据（ActionDispatcher 20 启动）。 */
class LoadPeriodDataTask(
    private val categoryId: Int,
    private val viewModel: HomeViewModel,
    private val period: String,
    completion: Continuation<Any?>?,
) : SuspendBlockTask(completion) {
    override suspend fun run() {
        loadHomePeriodData(categoryId, viewModel, period)
    }

    override fun copy(completion: Continuation<Any?>) = LoadPeriodDataTask(categoryId, viewModel, period, completion)
}
