// Stands in for androidx.compose.ui.geometry.Rect under its obfuscated name.
package s0

typealias d_2 = androidx.compose.ui.geometry.Rect
