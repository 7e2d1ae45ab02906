// Stands in for foundation's KeyboardActionScope (the receiver of a text field's keyboard action) under the R8 name
// app.editor.x0_2.
package app.editor

typealias x0_2 = androidx.compose.foundation.text.KeyboardActionScope
