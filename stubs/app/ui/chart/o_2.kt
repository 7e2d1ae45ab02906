// Stands in for androidx.compose.animation.AnimatedContentScope under its obfuscated name.
package app.ui.chart

typealias o_2 = androidx.compose.animation.AnimatedContentScope
