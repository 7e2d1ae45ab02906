// Stands in for androidx.compose.ui.layout.Placeable under the invented name app.ui.compose.DrawOp.
package app.ui.compose

typealias DrawOp = androidx.compose.ui.layout.Placeable
