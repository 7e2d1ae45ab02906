// Stands in for androidx.compose.ui's ComposedModifier (private to the library) under its obfuscated name: an
// element whose factory b builds the modifier it stands for in a composition.
package m0

open class j_2(@JvmField val b: Any) : androidx.compose.ui.Modifier.Element
// Stands in for Compose ui's private ComposedModifier (a modifier element built in composition) under its obfuscated
// name; only the type is named.
package m0

import androidx.compose.ui.Modifier

abstract class j_2 : Modifier.Element
