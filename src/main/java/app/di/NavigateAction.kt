package app.di

import app.ui.navigation.NavLambda
import f3.l_2
import androidx.navigation.NavHostController
import u9.a_2

/**
 * 导航Action实现
 *
 * 根据路由索引执行不同的导航操作
 */
class NavigateAction(
    private val navHost: NavHostController,
    private val routeIndex: Int,
) : () -> Unit {

    override fun invoke(): Unit {
        route()
    }

    private fun route() {
        // Only indices 0–3 and 12 have their own routes. Every other index, including 13–21 from
        // NavGraphContent, pops the back stack.
        when (routeIndex) {
            0 -> l_2.m(navHost, "debug_main", null, 6)
            1 -> l_2.m(navHost, "onboarding", null, 6)
            2 -> l_2.m(navHost, "payment", null, 6)
            3 -> l_2.m(navHost, "login", null, 6)
            12 -> l_2.m(
                navHost,
                "home",
                a_2.j0(NavLambda.NAVIGATE_ONBOARDING),
                4,
            )

            else -> navHost.popBackStack()
        }
    }
}
