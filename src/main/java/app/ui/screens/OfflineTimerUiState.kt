package app.ui.screens

// 线下计时页面状态
data class OfflineTimerUiState(
    val isLoading: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val warning: String? = null,
    // 计时列表的分类行（分类及其实际、虚拟用量）
    val entries: List<app.session.DailyStatsEntity> = emptyList()
)

// One running offline timer as the screen shows it.
data class TimerSessionState(
    val categoryId: Int,
    val categoryName: String,
    val startTime: Long,
    val currentElapsedSeconds: Int = 0,
    val isRunning: Boolean = true,
    val dailyTotalSeconds: Int = 0
)

// The running state of a category's timer under the name the timer list reads it by.
typealias AppUsageState = TimerSessionState
