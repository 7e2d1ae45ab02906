package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** 导航内容：navController 已设好的导航图，在 modifier 指定的区域里显示当前页面。 */
@Composable
fun NavigationContent(navController: NavHostController, modifier: Modifier = Modifier) {
    NavHost(navController, navController.graph, modifier)
}
