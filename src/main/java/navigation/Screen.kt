package navigation

/** A screen reached by its navigation route (ActionDispatcher 15 navigates to route). */
open class Screen(val route: String)
