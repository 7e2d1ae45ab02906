/*
 * Three-argument composable body run inside a ColumnScope, with a branch chosen by kind. Kind 0
 * passes the stored text to m5_2.b with a 12-unit padded modifier and the typography read from the
 * composition. Any other kind emits a layout node whose measure policy comes from s.t0_2.a. Inside
 * that node it calls i0.j2_2.b, then b_2.e with an 8-unit modifier, then m5_2.b with the text.
 * Both branches use the same skip check and wrap their work in trace events only while tracing is
 * on. The Function3 invoke only casts the raw arguments and delegates.
 */
package app.ui.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import composeadapters.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.play_billing.i0_2
import app.ui.usage.m5_2
import app.ui.usage.t5_2
import app.ui.usage.u5_2
import kotlin.jvm.internal.Lambda

class CardContentLambda2(
    private val text: String,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Every modifier here starts from m0.k_2.b. Because kind is fixed at construction, one
     * instance always takes the same branch.
     */
    fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        val modifier = m0.k_2.b
        when (kind) {
            0 -> {
                // The body is skipped only when the composer is skipping and changed masked with
                // 0x51 equals 16. For example, changed 16 skips, while 17 masks to 17 and forces
                // the body to run.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and end calls come in matched pairs, each guarded by
                    // isTraceInProgress. The nested typography trace closes right after the
                    // consume, before the outer trace closes after m5_2.b.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1874700216, changed, -1,
                            "com.oblatia.app.ui.debug.DebugDataInitScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugDataInitScreen.kt:203)",
                        )
                    }
                    val text = this.text
                    val paddedModifier = b_2.n(modifier, 12f)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)",
                        )
                    }
                    // The typography comes from the composition local u5_2.a, and the cast throws
                    // ClassCastException if another type is provided. Its field l becomes the
                    // style argument of m5_2.b.
                    val typography = composer.consume(u5_2.a) as t5_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Apart from the text, the padded modifier and typography.l, the arguments are
                    // zero, null or false defaults.
                    m5_2.b(
                        text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.l, composer, 48, 0, 65532,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            429704094, changed, -1,
                            "com.oblatia.app.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:653)",
                        )
                    }
                    // Row layout node with an icon followed by the text
                    val rowModifier = b_2.n(modifier, 16f)
                    val alignment = nk1.P
                    val text = this.text
                    // The measure policy is built from s.i_2.a and the alignment nk1.P before the
                    // node exists, so the updater can attach it right after creation.
                    val measurePolicy = s.t0_2.a(s.i_2.a, alignment, composer, 48)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composeadapters.k_2.F(composer, rowModifier)
                    val factory = j1.f_2.b
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition (inserting) a node is created from factory; on later
                    // passes the existing node is reused. The endNode call further down must close
                    // it in the same pass, or the node tree goes out of balance.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes the measure policy, the composition locals and finally
                    // the modifier onto the node, and this must happen before any child is
                    // emitted.
                    val updater = Updater<j1.g_2>(composer)
                    updater.set(measurePolicy, j1.f_2.e)
                    updater.set(currentCompositionLocalMap, j1.f_2.d)
                    val setCompositeKeyHash = j1.f_2.f
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten on
                    // every pass.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        k.j_2.x(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, j1.f_2.c)
                    // Children are emitted in this order: i0.j2_2.b with c4.k0_2.P() and color
                    // i0_2.m(composer).z, then b_2.e, then the text, which shares color z and uses
                    // style i0_2.q(composer).k.
                    i0.j2_2.b(c4.k0_2.P(), null, null, i0_2.m(composer).z, composer, 48, 4)
                    b_2.e(c_2.p(modifier, 8f), composer, 6)
                    m5_2.b(
                        text, null, i0_2.m(composer).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, i0_2.q(composer).k, composer, 0, 0, 65530,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * Untyped entry point: wrong argument types throw ClassCastException, and the flags may arrive
     * as any boxed Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
    }
}
