// Stands in for foundation's ScrollableNode (private to the library) under its obfuscated name: the modifier node
// whose coroutineScope its semantics scroll action launches in.
package q

typealias u1_2 = androidx.compose.ui.Modifier.Node
