/*
 * Stores the evening reminder hour and minute in a single edit of the repository's preferences, so
 * both keys are applied together.
 */
package app.backup

class SaveEveningReminderTimeLambda(
    private val reminderPrefs: ReminderRepository,
    private val hour: Int,
    private val minute: Int
) {
    suspend operator fun invoke() {
        reminderPrefs.prefs.edit()
            .putInt("evening_reminder_hour", hour)
            .putInt("evening_reminder_minute", minute)
            .apply()
    }
}
