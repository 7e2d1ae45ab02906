// Stands in for androidx.compose.ui.unit.Constraints under the invented name constraints.PackedConstraints.
package constraints

typealias PackedConstraints = androidx.compose.ui.unit.Constraints
