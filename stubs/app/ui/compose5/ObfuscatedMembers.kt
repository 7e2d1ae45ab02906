// Stands in for the obfuscated library members the files of app.ui.compose5 call:
// MeasureScope.n0 = layout(width, height, alignmentLines, placementBlock); LazyListState a = its prefetch strategy, and
// the strategy's a = the default strategy's nestedPrefetchItemCount; NestedPrefetchScopeImpl a = its request list, b = the
// prefetch state it belongs to; the prefetch state's b = its prefetchMetrics, c = its prefetchHandleProvider (both typed
// Any here, as their classes are internal to the library). All but c are private to the library (or the compiler's
// outer-instance field) and are read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose5

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

@Suppress("UNCHECKED_CAST")
fun MeasureScope.n0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placement as Placeable.PlacementScope.() -> Unit)

private fun privateField(owner: Class<*>, name: String, receiver: Any): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(receiver)

val LazyListState.a: LazyListPrefetchStrategy
    get() = privateField(LazyListState::class.java, "prefetchStrategy", this) as LazyListPrefetchStrategy

val LazyListPrefetchStrategy.a: Int
    get() = privateField(javaClass, "nestedPrefetchItemCount", this) as Int

@Suppress("UNCHECKED_CAST")
val NestedPrefetchScope.a: MutableList<PrefetchRequest>
    get() = privateField(javaClass, "_requests", this) as MutableList<PrefetchRequest>

val NestedPrefetchScope.b: LazyLayoutPrefetchState
    get() = privateField(javaClass, "this\$0", this) as LazyLayoutPrefetchState

val LazyLayoutPrefetchState.b: Any
    get() = privateField(LazyLayoutPrefetchState::class.java, "prefetchMetrics", this)!!

val LazyLayoutPrefetchState.c: Any?
    get() = prefetchHandleProvider
