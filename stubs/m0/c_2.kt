// Stands in for androidx.compose.ui.Alignment under its obfuscated name.
package m0

typealias c_2 = androidx.compose.ui.Alignment
