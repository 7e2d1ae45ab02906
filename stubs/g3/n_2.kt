// Stands in for androidx.navigation.Navigator under its obfuscated name (its e member is in the callers'
// ObfuscatedMembers).
package g3

typealias n_2 = androidx.navigation.Navigator<*>
