// Stands in for foundation's LazyLayoutPrefetchStateKt under the R8 name b_2: a = Modifier.traversablePrefetchState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, state: LazyLayoutPrefetchState?): Modifier = modifier.traversablePrefetchState(state)
}
