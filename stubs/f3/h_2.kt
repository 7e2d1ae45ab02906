// Stands in for androidx.navigation.NavBackStackEntry under its obfuscated name.
package f3

typealias h_2 = androidx.navigation.NavBackStackEntry
