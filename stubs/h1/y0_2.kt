// Stands in for androidx.compose.ui.layout.Placeable under its obfuscated name (its v/w = width/height members are
// in the callers' ObfuscatedMembers).
package h1

typealias y0_2 = androidx.compose.ui.layout.Placeable
