// Stands in for androidx.navigation.NavHostController under its obfuscated name.
package f3

typealias z_2 = androidx.navigation.NavHostController
