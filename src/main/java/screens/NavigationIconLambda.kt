package screens

import app.ui.screens.ScreenContentLambda

/** The top bars' navigation button (app.ui.screens.ScreenContentLambda) under the name the merged lambdas call it by. */
@Suppress("UNCHECKED_CAST")
fun NavigationIconLambda(action: Function0<*>?, screenIndex: Int) = ScreenContentLambda(action as (() -> Unit)?, screenIndex)
