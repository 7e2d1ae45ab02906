package app.backup

// 提醒设置；构造参数顺序与 LoadReminderSettingsLambda 一致：先时间后开关
data class ReminderSettings(
    val morningReminderHour: Int,
    val morningReminderMinute: Int,
    val eveningReminderHour: Int,
    val eveningReminderMinute: Int,
    val morningReminderEnabled: Boolean,
    val eveningReminderEnabled: Boolean
)
