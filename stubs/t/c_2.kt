// Stands in for androidx.compose.foundation.lazy.LazyItemScope under the R8 name t.c_2.
package t

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
