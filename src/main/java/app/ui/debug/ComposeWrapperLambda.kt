/*
 * Holds a callback, stored changed flags, a default mask and a variant, and re-invokes the
 * composable that the variant selects. The generic two-argument invoke casts its arguments to a
 * Composer and an Int and hands them to the typed invoke. That invoke calls the chosen composable
 * with the stored callback, the stored flags with their lowest bit set, and the stored mask.
 * Variant 0 calls p01.c, 1 calls ActionRow, and any other value calls ActionEntry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.ads.p01
import kotlin.jvm.internal.Lambda
import widgets.ActionRowComposables

/** Recompose scope update that re-invokes one of three composables taking a callback. */
class ComposeWrapperLambda(
    @JvmField val callback: Function0<*>?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultMask: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * The changed argument is never read; only the stored changedFlags reach the composable, so
     * stored 4 becomes 5 before updateChangedFlags.
     */
    fun invoke(composer: Composer?, changed: Int) {
        when (variant) {
            0 -> {
                p01.c(callback, composer, updateChangedFlags(changedFlags or 1), defaultMask)
                return
            }
            1 -> {
                ActionRowComposables.ActionRow(callback, composer, updateChangedFlags(changedFlags or 1), defaultMask)
                return
            }
            else -> {
                ActionEntryComposables.ActionEntry(callback, composer, updateChangedFlags(changedFlags or 1), defaultMask)
                return
            }
        }
    }
}
