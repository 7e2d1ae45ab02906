/*
 * Maps a navigation destination's numeric index to the screen composable shown for it. Each
 * instance holds a NavHostController and a fixed index. Because the class is itself a function of
 * (AnimatedContentScope, NavBackStackEntry, Composer, Int), it can be handed over as a
 * destination's content, and each invoke forwards to composeRoute. That method builds new
 * NavigationAction, NavigateAction or ChangeComparator objects around the same controller, each
 * tagged with its own number, and passes them to the chosen screen.
 */
package app.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.categories.AppCategoryUpdater
import androidx.compose.runtime.Composable
import app.ui.debug.DebugScalingFactorScreen
import app.ui.screens2.CoroutineHelpers
import app.ui.screens2.LanguageSettingsScreen
import app.ui.screens2.StartScreens
import app.ui.screens2.StatsComponentsKt
import app.ui.style.ScreenStyles
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.p01

/**
 * Content of a navigation destination; [index] selects which screen is shown.
 */
class AppRouteContent(
    val navController: NavHostController,
    val index: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The action objects are created inside the chosen branch, so a new set is built on every
     * call.
     */
    fun composeRoute(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Indices 0 to 28 each name one screen, and any other value, negative ones included, falls
        // through to ClosingScreen. The number given to an action is not the index itself: index 3
        // builds NavigationAction with 5, while index 22 builds NavigateAction with 4.
        when (this.index) {
            0 -> AppCategoryUpdater.OverviewScreen(NavigationAction(navController, 1), NavigationAction(navController, 2), composer, 0)
            1 -> AppCategoryUpdater.EditorScreen(NavigationAction(navController, 3), ChangeComparator(navController, 0), composer, 0, 0)
            2 -> CoroutineHelpers.ProfileScreen(NavigationAction(navController, 4), null, composer, 0, 2)
            3 -> p01.f(NavigationAction(navController, 5), null, composer, 0, 2)
            4 -> AppCategoryUpdater.ListScreen(NavigationAction(navController, 6), null, composer, 0, 2)
            5 -> CoroutineHelpers.InsightsScreen(NavigationAction(navController, 7), null, composer, 0, 2)
            6 -> p01.g(NavigationAction(navController, 8), null, composer, 0, 2)
            7 -> StatsComponentsKt.StatsScreen(NavigationAction(navController, 9), null, composer, 0, 2)
            8 -> AppCategoryUpdater.HistoryScreen(NavigationAction(navController, 10), null, composer, 0, 2)
            9 -> CoroutineHelpers.GoalsScreen(NavigationAction(navController, 11), null, composer, 0, 2)
            // StartScreen takes its action as the second argument, after a leading null. That
            // action carries 0, which breaks the index-plus-two pattern of its neighbours (9 gives
            // 11, 11 gives 13).
            10 -> StartScreens.StartScreen(null, NavigationAction(navController, 0), null, composer, 0, 5)
            11 -> p01.e(NavigationAction(navController, 13), null, composer, 0, 2)
            12 -> CoroutineHelpers.JournalScreen(NavigationAction(navController, 14), null, composer, 0, 2)
            13 -> CoroutineHelpers.FocusScreen(NavigationAction(navController, 15), null, composer, 0, 2)
            14 -> AppCategoryUpdater.DetailsScreen(NavigationAction(navController, 16), null, composer, 0, 2)
            // The debug screen is wrapped in a composable lambda, cast to (Composer, Int) -> Unit
            // and called at once with this composer.
            15 -> (@Composable { DebugScalingFactorScreen(NavigationAction(navController, 17)) } as (Composer, Int) -> Unit)(composer, 0)
            16 -> StatsComponentsKt.LimitsScreen(NavigationAction(navController, 18), composer, 0, 0)
            17 -> p01.c(NavigationAction(navController, 19), composer, 0, 0)
            18 -> StatsComponentsKt.OverviewStatsScreen(NavigationAction(navController, 20), null, composer, 0, 2)
            19 -> p01.d(NavigationAction(navController, 21), null, composer, 0, 2)
            20 -> StatsComponentsKt.WeeklyStatsScreen(NavigationAction(navController, 22), null, composer, 0, 2)
            // The value 12 is the one number from 0 to 22 that the NavigationAction branches above
            // do not use.
            21 -> CoroutineHelpers.EntryScreen(null, NavigationAction(navController, 12), composer, 0, 1)
            // From index 22 on, branches use NavigateAction, with numbers starting again at 4 and
            // rising by one per index.
            22 -> CoroutineHelpers.HelpScreen(NavigateAction(navController, 4), null, composer, 0, 2)
            23 -> AppCategoryUpdater.SettingsScreen(NavigateAction(navController, 5), null, composer, 0, 2)
            24 -> StatsComponentsKt.MonthlyStatsScreen(NavigateAction(navController, 6), null, composer, 0, 2)
            25 -> StatsComponentsKt.DailyStatsScreen(NavigateAction(navController, 7), null, composer, 0, 2)
            26 -> AppCategoryUpdater.OptionsScreen(NavigateAction(navController, 8), null, composer, 0, 2)
            27 -> bi1.e(NavigateAction(navController, 9), null, composer, 0, 2)
            // Only this branch passes a style argument and the non-zero trailing values 48 and 4.
            28 -> LanguageSettingsScreen.Content(NavigateAction(navController, 10), ScreenStyles.DEFAULT, null, composer, 48, 4)
            else -> StartScreens.ClosingScreen(NavigateAction(navController, 11), composer, 0)
        }
    }

    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        // All four arguments pass through unchanged.
        composeRoute(p1, p2, p3, p4)
    }
}
