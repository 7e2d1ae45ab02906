package app.model

/** 个人资料卡片上的使用统计：记录的天数和累计使用分钟。 */
data class UserStats(val usageDays: Int, val totalMinutes: Long)
