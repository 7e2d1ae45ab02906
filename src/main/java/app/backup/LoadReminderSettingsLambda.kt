/*
 * Reads both reminders' switches and times from the repository's preferences into one
 * ReminderSettings; missing keys fall back to enabled, 8:00 for morning and 20:00 for evening.
 */
package app.backup

class LoadReminderSettingsLambda(
    private val reminderPrefs: ReminderRepository,
) {
    suspend operator fun invoke(): ReminderSettings {
        val morningEnabled = reminderPrefs.prefs.getBoolean("morning_reminder_enabled", true)
        val morningHour = reminderPrefs.prefs.getInt("morning_reminder_hour", 8)
        val morningMinute = reminderPrefs.prefs.getInt("morning_reminder_minute", 0)
        
        val eveningEnabled = reminderPrefs.prefs.getBoolean("evening_reminder_enabled", true)
        val eveningHour = reminderPrefs.prefs.getInt("evening_reminder_hour", 20)
        val eveningMinute = reminderPrefs.prefs.getInt("evening_reminder_minute", 0)
        
        // Arguments are positional: both hour and minute pairs come first, morning before evening,
        // then the two enabled flags.
        return ReminderSettings(morningHour, morningMinute, eveningHour, eveningMinute, morningEnabled, eveningEnabled)
    }
}
