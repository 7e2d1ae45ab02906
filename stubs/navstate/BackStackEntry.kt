// Stands in for androidx.navigation.NavBackStackEntry under the invented name navstate.BackStackEntry.
package navstate

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
