// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource under the invented name
// interaction.InteractionSource.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
