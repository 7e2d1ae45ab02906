package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel

// The period's chart data for the home screen, launched by loadHomeData.
suspend fun loadHomePeriodData(categoryId: Int, viewModel: HomeViewModel, period: String) =
    HomeChartDataLoader(categoryId, period, viewModel)()
