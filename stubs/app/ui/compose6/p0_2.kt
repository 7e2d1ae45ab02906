// Stands in for the constructor of foundation's PrefetchHandleProvider.HandleAndRequestImpl (a private inner class)
// under its obfuscated name: p0_2(provider, index, constraints, metrics) = provider.createNestedPrefetchRequest, which
// builds exactly that request (provider and metrics are typed Any, their classes being internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose6

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchMetrics
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.ui.unit.Constraints

fun p0_2(provider: Any, index: Int, constraints: Long, metrics: Any): PrefetchRequest =
    (provider as PrefetchHandleProvider).createNestedPrefetchRequest(index, Constraints(constraints), metrics as PrefetchMetrics)
