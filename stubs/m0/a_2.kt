// Stands in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name.
package m0

typealias a_2 = androidx.compose.ui.Alignment.Horizontal
