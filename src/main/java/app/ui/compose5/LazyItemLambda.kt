/*
 * Adds fixed extra width and height to the two incoming sizes, hands each with the stored
 * constraints to bi1.W and bi1.V, and passes both results and the placement block to scope.n0.
 */
package app.ui.compose5

import com.google.android.gms.internal.ads.bi1
import kotlin.jvm.internal.Lambda

class LazyItemLambda(
    val scope: androidx.compose.ui.layout.MeasureScope,
    val constraints: Long,
    val extraWidth: Int,
    val extraHeight: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val p1Int: Int = (p1 as Number).toInt()
        val p2Int: Int = (p2 as Number).toInt()
        val placement = p3 as Function1<*, *>
        // For p1 = 100 and extraWidth = 16, bi1.W receives 116.
        val width = bi1.W(constraints, p1Int + extraWidth)
        val height = bi1.V(constraints, p2Int + extraHeight)
        return (scope as androidx.compose.ui.layout.MeasureScope).n0(width, height, c8.x_2.v, placement)
    }
}
