package app.debug.coroutines

/** 使用数据调试页的一行：名称、括号内的补充说明和记录条数。 */
data class DebugUsageSummary(val appName: String, val packageName: String, val recordCount: Int)
