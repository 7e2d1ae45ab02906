package app.di

import androidx.navigation.NavController

internal class NavigationAction(private val navController: NavController, private val i: Int) : () -> Unit {
    override fun invoke() {
    // Codes 1–11 and 13–22 pop the back stack. Every other unlisted code, including negatives and values
    // above 28, opens widget_settings.
    when (i) {
        0 -> navController.navigate("payment")
        12 -> navController.navigate("excluded_apps")
        23 -> navController.navigate("language_settings")
        24 -> navController.navigate("about")
        25 -> navController.navigate("goal_reward_punishment")
        26 -> navController.navigate("offline_timer")
        27 -> navController.navigate("usage_permission")
        28 -> navController.navigate("task_reminder")
        in 1..11, in 13..22 -> navController.popBackStack()
        else -> navController.navigate("widget_settings")
    }
}
}
