// Stands in for androidx.compose.ui.node.SemanticsModifierNode under its obfuscated name.
package j1

interface t1_2 {
    val shouldClearDescendantSemantics: Boolean
        get() = false

    val shouldMergeDescendantSemantics: Boolean
        get() = false

    fun m1.j_2.applySemantics()
}
