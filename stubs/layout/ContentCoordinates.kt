// Stands in for Compose's LayoutCoordinates under the name the popup lambdas use.
package layout

typealias ContentCoordinates = androidx.compose.ui.layout.LayoutCoordinates
