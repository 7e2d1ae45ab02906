// Stands in for androidx.compose.ui.graphics.vector.ImageVector under the invented name vectors.ChartData.
package vectors

typealias ChartData = androidx.compose.ui.graphics.vector.ImageVector
