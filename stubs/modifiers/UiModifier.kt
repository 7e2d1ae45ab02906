// Stands in for androidx.compose.ui.Modifier's empty Modifier under the invented name modifiers.BaseModifier
// (as EmptyModifier).
package modifiers

typealias BaseModifier = EmptyModifier
