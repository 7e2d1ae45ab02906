package app.di

import androidx.navigation.NavController

/**
 * Callback that opens the route it is given ([kind] 0: a debug table screen picked on the debug center).
 */
class ChangeComparator(
    private val navController: NavController,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
