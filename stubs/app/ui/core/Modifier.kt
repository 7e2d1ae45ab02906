// Stands in for androidx.compose.ui.Modifier under the invented name app.ui.core.Modifier.
package app.ui.core

typealias Modifier = androidx.compose.ui.Modifier
