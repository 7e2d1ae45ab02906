// Stands in for androidx.navigation.NavDestination under its obfuscated name.
package f3

typealias t_2 = androidx.navigation.NavDestination
