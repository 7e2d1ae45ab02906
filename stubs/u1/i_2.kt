// Stands in for androidx.compose.ui.text.input.EditProcessor under its obfuscated name (its a(commands) = apply is in
// the callers' ObfuscatedMembers).
package u1

typealias i_2 = androidx.compose.ui.text.input.EditProcessor
