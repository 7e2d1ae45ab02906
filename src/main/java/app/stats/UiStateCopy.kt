package app.stats

// Kotlin-side copy(name = value) for the Java UI-state classes of the settings screens; each hands on
// to the class's own static copy(state, ..., mask), whose set mask bits keep the old values.

fun TaskReminderUiState.copy(
    morningReminderEnabled: Boolean = this.morningReminderEnabled,
    morningReminderHour: Int = this.morningReminderHour,
    morningReminderMinute: Int = this.morningReminderMinute,
    eveningReminderEnabled: Boolean = this.eveningReminderEnabled,
    eveningReminderHour: Int = this.eveningReminderHour,
    eveningReminderMinute: Int = this.eveningReminderMinute
): TaskReminderUiState = TaskReminderUiState.copy(
    this, morningReminderEnabled, morningReminderHour, morningReminderMinute,
    eveningReminderEnabled, eveningReminderHour, eveningReminderMinute, 0
)
fun SettingsUiState.copy(isLoading: Boolean = this.isLoading, error: String? = this.error): SettingsUiState =
    SettingsUiState(error, isLoading)

fun WidgetSettingsUiState.copy(
    widgetDisplayDays: Int = this.widgetDisplayDays,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error
): WidgetSettingsUiState = WidgetSettingsUiState.copy(this, widgetDisplayDays, isLoading, error, 0)
