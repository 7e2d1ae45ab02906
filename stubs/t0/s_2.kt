// Stands in for androidx.compose.ui.graphics.Canvas under its obfuscated name.
package t0

typealias s_2 = androidx.compose.ui.graphics.Canvas
