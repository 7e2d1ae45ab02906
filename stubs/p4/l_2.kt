// Stands in for androidx.compose.foundation.lazy.layout.PrefetchScheduler under its obfuscated name p4.l_2.
package p4

typealias l_2 = androidx.compose.foundation.lazy.layout.PrefetchScheduler
