// Stands in for androidx.compose.ui.node.DelegatingNode under its obfuscated name: w = the first delegate.
package j1

abstract class j_2 : m0.m_2() {
    var w: m0.m_2? = null
}
