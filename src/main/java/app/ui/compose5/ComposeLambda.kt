package app.ui.compose5

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import c4.k0_2
import kotlin.jvm.internal.Lambda
import q.u0_2
import s.o0_2
import app.ui.compose5.f0

/**
关键 Compose 方法调用封装
 */
class ComposeLambda(
    val modifier: m0.n_2,
    val state: f0,
    val contentPadding: o0_2,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: u0_2,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: m0.a_2,
    val verticalArrangement: s.g_2,
    val verticalAlignment: m0.b_2,
    val horizontalArrangement: s.e_2,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The incoming changed integer is converted but never used; every call re-runs k0_2.l with the
     * stored arguments. Only the first changed word gets bit 0 set, the second goes through
     * updateChangedFlags as is, and defaults is passed unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        k0_2.l(
            this.modifier,
            this.state,
            this.contentPadding,
            this.reverseLayout,
            this.isVertical,
            this.flingBehavior,
            this.userScrollEnabled,
            this.beyondBoundsItemCount,
            this.horizontalAlignment,
            this.verticalArrangement,
            this.verticalAlignment,
            this.horizontalArrangement,
            this.content,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(this.changed1),
            this.defaults
        )

        return Unit
    }
}
