// Stands in for androidx.compose.animation.EnterTransition and ExitTransition under the invented names
// app.ui.chart.MutableHoursState and ExitState.
package app.ui.chart

typealias MutableHoursState = androidx.compose.animation.EnterTransition

typealias ExitState = androidx.compose.animation.ExitTransition
