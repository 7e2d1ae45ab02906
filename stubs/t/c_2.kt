// Stands in for androidx.compose.foundation.lazy.LazyItemScope under the R8 name t.c_2.
// Stands in for the R8 name t.c_2 of androidx.compose.foundation.lazy.LazyItemScope (the receiver of a LazyColumn item).
package t

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
