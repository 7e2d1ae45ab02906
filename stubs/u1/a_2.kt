// Stands in for androidx.compose.ui.text.input.CommitTextCommand under its obfuscated name.
package u1

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
