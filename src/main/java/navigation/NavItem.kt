package navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** An entry of the bottom navigation: its route (ActionDispatcher 15 navigates to it), title and the two icons. */
class NavItem(route: String, val title: String, val icon: ImageVector, val selectedIcon: ImageVector) : Screen(route)
