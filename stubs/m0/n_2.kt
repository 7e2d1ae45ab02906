// Stands in for androidx.compose.ui.Modifier under the R8 name m0.n_2.
package m0

typealias n_2 = androidx.compose.ui.Modifier
