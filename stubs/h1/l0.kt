// Stands in for androidx.compose.ui.unit.Density under its obfuscated name (its I/C = roundToPx members are in the
// callers' ObfuscatedMembers).
package h1

typealias l0 = androidx.compose.ui.unit.Density
