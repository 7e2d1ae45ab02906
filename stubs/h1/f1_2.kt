// Stands in for androidx.compose.ui.layout.SubcomposeLayoutState under its obfuscated name h1.f1_2.
package h1

typealias f1_2 = androidx.compose.ui.layout.SubcomposeLayoutState
