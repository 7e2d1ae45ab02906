// Stands in for androidx.compose.ui.Modifier.Element under its obfuscated name.
package m0

typealias l_2 = androidx.compose.ui.Modifier.Element
