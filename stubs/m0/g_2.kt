// Stands in for androidx.compose.ui.BiasAlignment.Vertical under its obfuscated name.
package m0

typealias g_2 = androidx.compose.ui.BiasAlignment.Vertical
