// Stands in for androidx.compose.ui.BiasAlignment.Horizontal under its obfuscated name.
package m0

typealias f_2 = androidx.compose.ui.BiasAlignment.Horizontal
