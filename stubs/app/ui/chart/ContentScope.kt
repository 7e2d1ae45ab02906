// Stands in for androidx.compose.animation.AnimatedContentScope under the invented name app.ui.chart.ContentScope.
package app.ui.chart

typealias ContentScope = androidx.compose.animation.AnimatedContentScope
