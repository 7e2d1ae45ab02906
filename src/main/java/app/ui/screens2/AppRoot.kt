/*
 * Root navigation. AppRoot picks the start page from the first-launch flag and waits for one
 * subscription check before drawing a non-first launch. It registers every route in a NavHost, and
 * each time the home route comes up it re-reads the status and pushes the payment page when the
 * trial has expired. Each page's view models are resolved through ActivityViewModels. AppNavHost
 * finds the MainActivity that owns the managers.
 */
package app.ui.screens2

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.backup.SubscriptionManager
import app.backup.SubscriptionStatus
import app.di.AppRouteContent
import app.di.NavGraphContent
import app.di.PaymentStateLoader
import app.di.PaymentStatusChecker
import com.oblatia.app.MainActivity
import com.oblatia.app.ui.debug.DebugRealTimeStatsScreen
import com.oblatia.app.utils.FirstLaunchManager

/**
 * 应用根界面：首次启动进入引导页；之后先检查付费状态，试用期结束且未付费时进入付费页，否则进入首页。
 */
@Composable
fun AppRoot(
    firstLaunchManager: FirstLaunchManager,
    subscriptionManager: SubscriptionManager,
    navController: NavHostController = rememberNavController()
) {
    // The flag is read once per AppRoot instance, and a missing key counts as a first launch. A
    // change to the preference later has no effect until AppRoot is composed anew.
    val isFirstLaunch = remember { firstLaunchManager.prefs.getBoolean("is_first_launch", true) }
    val isChecked = remember { mutableStateOf(false) }
    val subscriptionStatus = remember { mutableStateOf(SubscriptionStatus.TRIAL_ACTIVE) }
    val isProUser = remember { mutableStateOf(false) }

    // Runs once per AppRoot. The three states are handed to PaymentStatusChecker, and isChecked is
    // set only after that call returns, which is what releases the early return below.
    LaunchedEffect(Unit) {
        PaymentStatusChecker(subscriptionManager, isChecked, subscriptionStatus, isProUser)
        isChecked.value = true
    }

    // 非首次启动时，等付费状态检查完成后再决定起始页面（试用期已结束时首页不画出来）
    if (!isFirstLaunch && !isChecked.value) return
    // The start page is remembered without keys, so it is fixed for AppRoot's lifetime even when
    // the flags change later. A first launch does not wait for the check and starts at onboarding.
    // Every other launch starts at home.
    val startDestination = remember {
        when {
            isFirstLaunch -> "onboarding"
            else -> "home"
        }
    }

    // 每次回到首页时重新读取付费状态；试用期已结束则转到付费页（首页留在其后：购买成功或返回时回到首页，再检查一次）
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the NavHost has a current entry, so the effect below does nothing on that
    // first pass.
    val currentRoute = backStackEntry?.destination?.route
    // The effect is keyed on the route, so it runs again every time the route changes. Coming back
    // to home from payment or any other page triggers a fresh check.
    LaunchedEffect(currentRoute) {
        if (currentRoute == "home") {
            try {
                // If loading fails, the failure is logged and subscriptionStatus keeps its last
                // value, which starts out as TRIAL_ACTIVE. A failed check therefore does not block
                // the home page.
                PaymentStateLoader(subscriptionManager, subscriptionStatus)
            } catch (e: Exception) {
                Log.e("MainActivity", "检查付费状态失败", e)
            }
            // navigate pushes payment on top of home. Popping it lands back on home, which fires
            // this effect again and re-checks.
            if (subscriptionStatus.value == SubscriptionStatus.TRIAL_EXPIRED) {
                navController.navigate("payment")
            }
        }
    }

    NavHost(navController = navController, startDestination = startDestination) {
        composable("onboarding") { entry -> ActivityViewModels { NavGraphContent(navController, 0).renderContent(this, entry) } }
        // While the status is TRIAL_EXPIRED the home entry draws nothing. This way home content is
        // never shown behind the pending redirect to payment.
        composable("home") { entry -> if (subscriptionStatus.value != SubscriptionStatus.TRIAL_EXPIRED) ActivityViewModels { NavGraphContent(navController, 1).renderContent(this, entry) } }
        composable("goal_reward_punishment") { entry -> ActivityViewModels { NavGraphContent(navController, 2).renderContent(this, entry) } }
        composable("task_reminder") { entry -> ActivityViewModels { NavGraphContent(navController, 3).renderContent(this, entry) } }
        composable("payment") { entry -> ActivityViewModels { NavGraphContent(navController, 4).renderContent(this, entry) } }
        composable("offline_timer") { entry -> ActivityViewModels { NavGraphContent(navController, 5).renderContent(this, entry) } }
        composable("usage_permission") { entry -> ActivityViewModels { NavGraphContent(navController, 6).renderContent(this, entry) } }
        composable("login") { entry -> ActivityViewModels { NavGraphContent(navController, 7).renderContent(this, entry) } }
        // Registers every name/index pair in AppRoutes. Each route's content is chosen by its
        // index in AppRouteContent, so a route added there also needs its pair added to the list.
        for ((route, index) in AppRoutes) {
            composable(route) { entry -> ActivityViewModels { AppRouteContent(navController, index).composeRoute(this, entry, currentComposer, 0) } }
        }
        // The debug center's 实时统计 (DebugRealTimeStatsViewModel); the route table has no index for it
        composable("debug_real_time_stats") { ActivityViewModels { DebugRealTimeStatsScreen({ navController.popBackStack() }) } }
    }
}

/** MainActivity 的导航内容：用给定的 navController 画 AppRoot（首次启动与付费检查照旧）。 */
@Composable
fun AppNavHost(navController: NavHostController) {
    // Walks the ContextWrapper chain from the current context through each baseContext until it
    // finds a MainActivity. first() throws NoSuchElementException if the chain holds none.
    val activity = generateSequence(LocalContext.current) { (it as? android.content.ContextWrapper)?.baseContext }
        .filterIsInstance<MainActivity>().first()
    AppRoot(activity.firstLaunchManager, activity.subscriptionManager, navController)
}

/** The routes app.di.AppRouteContent draws, with their index there (10, the home page, has no route of its own). */
private val AppRoutes = listOf(
    "debug_summary_usage_user" to 0, "debug_main" to 1, "debug_categories" to 2, "debug_settings" to 3, "excluded_apps" to 4,
    "debug_data_consistency" to 5, "debug_summary_usage_week" to 6, "stats" to 7, "debug_data_init" to 8,
    "debug_diagnosis" to 9, "debug_reward_punishment_user" to 11, "debug_rewards" to 12, "debug_timer_sessions" to 13,
    "debug_sessions" to 14, "debug_scaling_factor" to 15, "debug_data_collection" to 16, "debug_pie_chart_test" to 17,
    "debug_usage" to 18, "debug_goals" to 19, "debug_unified_update" to 20, "categories" to 21, "about" to 22,
    "widget_settings" to 23, "debug_summary_usage_month" to 24, "debug_reward_punishment_month" to 25,
    "debug_summary_tables" to 26, "debug_apps" to 27, "language_settings" to 28, "debug_reward_punishment_week" to 29,
)

/**
 * 各页面用 viewModel() 取视图模型：视图模型属于导航条目（离开页面即清除），由 Activity 的默认工厂（Hilt 的）创建。
 */
@Composable
private fun ActivityViewModels(content: @Composable () -> Unit) {
    // The current context must itself implement HasDefaultViewModelProviderFactory, as a
    // ComponentActivity does; any other context fails this cast.
    val activity = LocalContext.current as HasDefaultViewModelProviderFactory
    // The NavHost supplies the back-stack entry as owner here. With no owner in scope the !!
    // throws.
    val entry = LocalViewModelStoreOwner.current!!
    // A new wrapper is made for each entry, so view models stay in that entry's store and are
    // cleared when the entry leaves the back stack.
    val owner = remember(entry) {
        // The store comes from the entry by delegation and the factory comes from the activity.
        // The creation extras come from the entry, which must implement
        // HasDefaultViewModelProviderFactory too.
        object : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
            override val defaultViewModelProviderFactory get() = activity.defaultViewModelProviderFactory
            override val defaultViewModelCreationExtras get() = (entry as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        }
    }
    // Any viewModel() call inside content now resolves against the wrapper instead of the bare
    // entry.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}
