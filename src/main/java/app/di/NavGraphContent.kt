package app.di

import androidx.compose.runtime.Composable
import app.ui.screens2.UsagePermissionScreen
import app.ui.screens2.MainScreens
import app.ui.screens2.GoalRewardPunishmentScreen
import com.oblatia.app.ui.screens.LoginScreen
import com.oblatia.app.ui.screens.PaymentScreen
import com.google.android.gms.internal.ads.bi1
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.chart.o_2
import app.ui.lambda.ActionDispatcher
import navigation.Screen

/**
 * Renders the screen of one navigation destination.
 *
 * Branches on [routeItemIndex] to select the screen composable and hands it
 * [NavigateAction] and [NavigationAction] callbacks bound to [navController].
 */
class NavGraphContent(
    private val navController: NavHostController,
    private val routeItemIndex: Int,
) {
    @Composable
    fun renderContent(
        innerPadding: o_2,
        backStackEntry: NavBackStackEntry
    ) {
        // Indices 0–6 select specific screens. Any other value renders LoginScreen, so every index
        // produces some screen.
        when (routeItemIndex) {
            // Index 12 navigates to "home". Index 13 falls to NavigateAction's default branch.
            0 -> bi1.i(
                NavigateAction(
                    navController,
                    12
                ),
                NavigateAction(navController, 13)
            )

            // mainNavigation takes these callbacks by position. The order is NavigationAction
            // 25–29, then NavigateAction 0–3, then NavigationAction 23 and 24, and reordering it
            // rebinds the callbacks. Stats and categories open as a screen's route (ActionDispatcher 15).
            1 -> MainScreens.mainNavigation(
                NavigationAction(
                    navController,
                    25
                ),
                NavigationAction(navController, 26),
                NavigationAction(navController, 27),
                NavigationAction(navController, 28),
                NavigationAction(navController, 29),
                NavigateAction(navController, 0),
                NavigateAction(navController, 1),
                NavigateAction(navController, 2),
                NavigateAction(navController, 3),
                NavigationAction(navController, 23),
                NavigationAction(navController, 24),
                { ActionDispatcher(15, navController, Screen("stats"))() },
                { ActionDispatcher(15, navController, Screen("categories"))() }
            )

            // Indices 14–21 here all reach NavigateAction's else branch, so each of these
            // callbacks behaves the same.
            2 -> GoalRewardPunishmentScreen(
                NavigateAction(navController, 14)
            )

            3 -> bi1.k(
                NavigateAction(navController, 15)
            )

            4 -> PaymentScreen(
                NavigateAction(navController, 16),
                NavigateAction(navController, 3)
            )

            5 -> bi1.h(
                NavigateAction(navController, 17)
            )

            6 -> UsagePermissionScreen(
                NavigateAction(navController, 18)
            )

            else -> LoginScreen(
                NavigateAction(navController, 20),
                NavigateAction(navController, 21)
            )
        }
    }
}
