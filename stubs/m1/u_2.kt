// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name.
package m1

typealias u_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
