// Stands in for androidx.compose.ui.text.AnnotatedString under its obfuscated name.
package o1

typealias e_2 = androidx.compose.ui.text.AnnotatedString
