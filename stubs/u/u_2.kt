// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope under its obfuscated name; named
// here by its supertype MeasureScope (all its callers use), as the lazy layout API needs an experimental opt-in.
package u

typealias u_2 = androidx.compose.ui.layout.MeasureScope
