// Stands in for androidx.activity.OnBackPressedDispatcher under its obfuscated name (its a(owner, callback) =
// addCallback is in the callers' ObfuscatedMembers).
package c

typealias g0 = androidx.activity.OnBackPressedDispatcher
