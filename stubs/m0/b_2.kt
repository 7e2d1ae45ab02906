// Stands in for androidx.compose.ui.Alignment.Vertical under its obfuscated name.
package m0

typealias b_2 = androidx.compose.ui.Alignment.Vertical
