// Stands in for androidx.compose.ui.layout.LayoutCoordinates under its obfuscated name (its L/R members are in
// the callers' ObfuscatedMembers).
package h1

typealias s_2 = androidx.compose.ui.layout.LayoutCoordinates
