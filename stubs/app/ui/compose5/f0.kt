// Stands in for androidx.compose.foundation.lazy.LazyListState under its obfuscated name.
package app.ui.compose5

typealias f0 = androidx.compose.foundation.lazy.LazyListState
