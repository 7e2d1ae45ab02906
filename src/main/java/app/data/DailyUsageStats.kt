package app.data

/** 使用数据调试页的一天：记录数、总分钟数和线下活动数。 */
data class DailyUsageStats(val recordCount: Int, val totalMinutes: Int, val offlineCount: Int)
