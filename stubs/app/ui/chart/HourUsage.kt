// Stands in for androidx.compose.animation.EnterExitState (PreEnter, Visible, PostExit) under the invented name
// app.ui.chart.HourUsage.
package app.ui.chart

typealias HourUsage = androidx.compose.animation.EnterExitState
