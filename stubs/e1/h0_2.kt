// Stands in for androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name (its E = size, packed, is
// in the callers' ObfuscatedMembers).
package e1

typealias h0_2 = androidx.compose.ui.input.pointer.PointerInputScope
