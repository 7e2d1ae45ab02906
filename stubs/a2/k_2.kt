// Stands in for androidx.compose.ui.unit.LayoutDirection under its obfuscated name.
package a2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
