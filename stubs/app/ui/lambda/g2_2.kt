// Stands in for androidx.compose.foundation.ScrollState under its obfuscated name.
package app.ui.lambda

typealias g2_2 = androidx.compose.foundation.ScrollState
