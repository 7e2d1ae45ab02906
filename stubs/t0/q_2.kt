// Stands in for androidx.compose.ui.graphics.Brush under its obfuscated name.
package t0

typealias q_2 = androidx.compose.ui.graphics.Brush
