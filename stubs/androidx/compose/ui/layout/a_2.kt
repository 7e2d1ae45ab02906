// Stands in for Compose ui's layout modifier members under the R8 name a_2: k = Modifier.onGloballyPositioned
// (OnGloballyPositionedModifierKt), g = Modifier.layout(measure) with the lowered measure block
// (MeasureScope, Measurable, Constraints) -> MeasureResult, h = Modifier.layoutId(layoutId).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(modifier: Modifier, onGloballyPositioned: Any?): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable, constraints -> measure(this, measurable, constraints) as MeasureResult }

    @JvmStatic
    fun h(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
