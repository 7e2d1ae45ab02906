// Stand in for androidx.compose.ui.Modifier under the invented names modifiers.UiModifier (the type) and
// modifiers.BaseModifier (the empty Modifier, as EmptyModifier).
package modifiers

typealias BaseModifier = EmptyModifier
