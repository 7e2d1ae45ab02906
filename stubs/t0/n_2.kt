// Stands in for androidx.compose.ui.graphics.ColorFilter under its obfuscated name.
package t0

typealias n_2 = androidx.compose.ui.graphics.ColorFilter
