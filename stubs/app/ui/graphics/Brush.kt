// Stands in for androidx.compose.ui.graphics.Brush under the invented name app.ui.graphics.Brush.
package app.ui.graphics

typealias Brush = androidx.compose.ui.graphics.Brush
