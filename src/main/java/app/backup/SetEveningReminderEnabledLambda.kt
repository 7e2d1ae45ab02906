/*
 * Turns the evening reminder on or off by writing its flag to the repository's preferences.
 */
package app.backup

class SetEveningReminderEnabledLambda(
    private val reminderPrefs: ReminderRepository,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        reminderPrefs.prefs.edit().putBoolean("evening_reminder_enabled", enabled).apply()
    }
}
