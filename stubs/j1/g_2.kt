// Stands in for androidx.compose.ui.node.ComposeUiNode (internal to Kotlin callers) under the R8 name j1.g_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package j1

typealias g_2 = androidx.compose.ui.node.ComposeUiNode
