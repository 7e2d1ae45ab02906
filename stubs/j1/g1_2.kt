// Stands in for androidx.compose.ui.node.ObserverModifierNode under its obfuscated name: G = onObservedReadsChanged.
package j1

interface g1_2 {
    fun G()
}
