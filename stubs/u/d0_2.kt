// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under its obfuscated name u.d0_2.
package u

typealias d0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
