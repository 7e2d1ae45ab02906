// Stands in for androidx.compose.ui.node.TraversableNode under its obfuscated name.
package j1

typealias w1_2 = androidx.compose.ui.node.TraversableNode
