// Stands in for the navigation library's NavController.navigate(route, navOptions, navigatorExtras) with default
// arguments: bit 2 of mask leaves navOptions at its default (null); extras are always the default.
package f3

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object l_2 {
    @JvmStatic
    fun m(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) {
        navController.navigate(route, if (mask and 2 != 0) null else navOptions)
    }
}
