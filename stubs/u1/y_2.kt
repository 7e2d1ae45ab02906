// Stands in for androidx.compose.ui.text.input.OffsetMapping under its obfuscated name u1.y_2.
package u1

typealias y_2 = androidx.compose.ui.text.input.OffsetMapping
