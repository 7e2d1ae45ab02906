// Stands in for androidx.compose.ui.graphics.vector.ImageVector under the R8 name z0.e_2.
package z0

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
