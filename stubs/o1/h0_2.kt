// Stands in for androidx.compose.ui.text.TextStyle under the R8 name o1.h0_2 (for Kotlin callers).
package o1

typealias h0_2 = androidx.compose.ui.text.TextStyle
