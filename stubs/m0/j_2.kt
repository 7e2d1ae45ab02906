// Stands in for androidx.compose.ui's ComposedModifier (private to the library) under its obfuscated name: an
// element whose factory b builds the modifier it stands for in a composition.
package m0

open class j_2(@JvmField val b: Any) : androidx.compose.ui.Modifier.Element
