// Stands in for foundation's LazyLayoutPrefetchStateKt under the R8 name b_2: a = Modifier.traversablePrefetchState.
// Field a = its private ZeroConstraints (Constraints(maxWidth = 0, maxHeight = 0), packed), the constraints of a
// nested prefetch request.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, state: LazyLayoutPrefetchState?): Modifier = modifier.traversablePrefetchState(state)

    @JvmField
    val a: Long = Constraints(maxWidth = 0, maxHeight = 0).value
}
