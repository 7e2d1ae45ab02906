/*
 * Re-runs one of five composables with the arguments it captured, so the runtime can recompose
 * that call on its own. The primary constructor stores four positional arguments, a lambda, the
 * changed and default masks and a kind. The secondary constructors reorder their parameters into
 * those slots and fix kind to 2 or 3. invoke casts each slot back to the type the selected target
 * expects, so the slot order at construction must match the casts at dispatch. The flags passed to
 * invoke are ignored; the stored changed mask is passed on instead, with its lowest bit set before
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.animation.core.Transition
import app.ui.screens2.r2_2

/** Recomposition entry that calls the composable selected by [kind] again with its captured arguments. */
class ComposableCallDelegate(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val lambda: Function<*>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Puts modifier into the second slot and action into the third, because kind 2 reads the third
     * slot as the Function0 and the second as the Modifier.
     */
    constructor(
        subject: d2.q_2,
        action: Function0<*>,
        modifier: androidx.compose.ui.Modifier,
        options: p.c_2,
        callback: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(subject, modifier, action, options, callback, changed, defaults, 2)

    /**
     * Puts modifier into the second slot and otherItems into the third; kind 3 reads them back and
     * passes the modifier last to r2_2.w.
     */
    constructor(
        items: List<*>,
        otherItems: List<*>,
        label: String,
        callback: Function1<*, *>,
        modifier: androidx.compose.ui.Modifier,
        changed: Int,
        defaults: Int,
    ) : this(items, modifier, otherItems, label, callback, changed, defaults, 3)

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        val first = this.first
        val kind = this.kind
        val changed = this.changed
        val lambda = this.lambda
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        // Any kind outside 0 to 3 goes to r2_2.b, which reads the second slot as a List and the
        // third as a Function2. Only the primary constructor can fill those slots with the
        // matching types.
        when (kind) {
            0 ->
                s8.g0.c(
                    first, second as androidx.compose.ui.Modifier, third as n.d0_2, fourth as String, lambda as Function3<*, *, *, *>,
                    composer, updateChangedFlags(changed or 1), defaults,
                )
            1 ->
                s8.g0.d(
                    first as Transition<*>, second as androidx.compose.ui.Modifier, third as n.d0_2, fourth as Function1<*, *>,
                    lambda as Function3<*, *, *, *>, composer, updateChangedFlags(changed or 1), defaults,
                )
            2 ->
                p.r_2.d(
                    first as d2.q_2, third as Function0<*>, second as androidx.compose.ui.Modifier, fourth as p.c_2,
                    lambda as Function1<*, *>, composer, updateChangedFlags(changed or 1), defaults,
                )
            3 ->
                r2_2.w(
                    first as List<*>, third as List<*>, fourth as String, lambda as Function1<*, *>,
                    second as androidx.compose.ui.Modifier, composer, updateChangedFlags(changed or 1), defaults,
                )
            else ->
                r2_2.b(
                    first as List<*>, second as List<*>, third as Function2<*, *, *>, fourth as String,
                    lambda as Function1<*, *>, composer, updateChangedFlags(changed or 1), defaults,
                )
        }
    }
}
