// Stands in for androidx.compose.ui.text.input.TextInputSession under its obfuscated name (its a(old, new) =
// updateState is in the callers' ObfuscatedMembers).
package u1

typealias n0_2 = androidx.compose.ui.text.input.TextInputSession
