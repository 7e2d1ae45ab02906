// Stands in for androidx.compose.ui.focus.FocusRequester under its obfuscated name (its companion's b = Default is in
// the callers' ObfuscatedMembers).
package r0

typealias o_2 = androidx.compose.ui.focus.FocusRequester
