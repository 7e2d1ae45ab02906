// Stands in for Compose ui's private ComposedModifier (a modifier element built in composition) under its obfuscated
// name; only the type is named.
package m0

import androidx.compose.ui.Modifier

abstract class j_2 : Modifier.Element
