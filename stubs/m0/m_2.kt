// Stands in for androidx.compose.ui.Modifier.Node under its obfuscated name as the lowered node code reads it
// (kindSet, child, parent are internal to the library): a plain node of the app's own chain.
package m0

abstract class m_2 {
    open val shouldAutoInvalidate: Boolean
        get() = true

    var kindSet: Int = 0

    var child: m_2? = null

    var parent: m_2? = null

    open fun onReset() {}
}
