// Stands in for androidx.navigation.Navigator under its obfuscated name (its c(destination) = navigate and b() = state
// are in the callers' ObfuscatedMembers).
package f3

typealias g0 = androidx.navigation.Navigator<*>
