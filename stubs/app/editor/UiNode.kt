// Stands in for androidx.compose.ui.node.ComposeUiNode (internal to Kotlin callers) under the name UiNode the lowered
// code of app.editor uses (as j1.g_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.editor

typealias UiNode = androidx.compose.ui.node.ComposeUiNode
