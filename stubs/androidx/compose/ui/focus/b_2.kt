// Stands in for androidx.compose.ui.focus.FocusOwnerImpl (module-internal in ui) under its obfuscated name, named by
// the public interface it implements (its f = rootFocusNode is in the callers' ObfuscatedMembers).
package androidx.compose.ui.focus

typealias b_2 = FocusManager
