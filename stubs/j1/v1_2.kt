// Stands in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction under its obfuscated name.
package j1

typealias v1_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
