// Stands in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode under its obfuscated name (a marker).
package j1

interface h_2
