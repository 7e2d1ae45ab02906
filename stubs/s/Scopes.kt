// Stand in for foundation-layout types under their R8 names in package s: r_2 ColumnScope, o0_2 PaddingValues,
// d1_2 WindowInsets.
package s

typealias r_2 = androidx.compose.foundation.layout.ColumnScope

typealias o0_2 = androidx.compose.foundation.layout.PaddingValues

typealias d1_2 = androidx.compose.foundation.layout.WindowInsets
