/*
 * Holds every argument of one lazy list or row call and, when invoked with a Composer and an Int,
 * passes them all to k0_2.l along with that composer. The object has the shape of a Compose
 * restart block: the stored fields never change, so each invocation replays the same call with the
 * same arguments and refreshed flag words.
 */
package app.ui.compose5

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import c4.k0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState

/**
关键 Compose 方法调用封装
 */
class ComposeLambda(
    val modifier: androidx.compose.ui.Modifier,
    val state: LazyListState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
    val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    val verticalAlignment: androidx.compose.ui.Alignment.Vertical,
    val horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes anything other than a Composer
        // and a Number.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The first flag word gets its lowest bit set before updateChangedFlags, so a stored 4
        // becomes 5; the second word goes through without that bit, and defaults pass unchanged.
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
