// Stands in for the activity result launcher (d.l_2) under the invented name launchers.SettingsController.
package launchers

typealias SettingsController = d.l_2
