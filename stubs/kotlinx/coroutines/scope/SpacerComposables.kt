// Stands in for androidx.compose.ui.geometry's Offset(x, y) under the invented name SpacerComposables.offset: the
// packed Offset (x float bits in the high 32 bits, y in the low).
package kotlinx.coroutines.scope

object SpacerComposables {
    @JvmStatic fun offset(x: Float, y: Float): Long = s8.g0.k(x, y)
}
