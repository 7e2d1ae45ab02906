// Stands in for the type of ComposeUiNode's node factory (ComposeUiNode.Constructor) under its obfuscated name.
package r0

typealias g_2 = () -> Any
