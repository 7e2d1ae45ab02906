package app.model

/** 一个应用的使用时长（分钟）。 */
data class AppUsageItem(val appName: String, val usageMinutes: Int)
