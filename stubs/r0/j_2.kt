// Stands in for androidx.compose.ui.focus.FocusProperties under its obfuscated name (its b = canFocus setter is in
// the callers' ObfuscatedMembers).
package r0

typealias j_2 = androidx.compose.ui.focus.FocusProperties
