// Stands in for the obfuscated library members the files of app.ui.compose3 call:
// Transition d() = currentState, h() = targetState.
package app.ui.compose3

import androidx.compose.animation.core.Transition

fun Transition<*>.d(): Any? = currentState

fun Transition<*>.h(): Any? = targetState
