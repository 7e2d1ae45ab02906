/*
 * Three-argument composable body for a data-init debug screen, with two modes chosen by kind. Kind
 * 1 lays out a list inside the scaffold padding, spaced 16 units, whose items come from a
 * ContentLambda that shares the same uiState, scope and viewModel. Kind 0 emits one row with two
 * l6.a_2.c calls that receive DataInitLauncher actions 0 and 1. The row reads uiState.value during
 * composition, so a change to isLoading recomposes it and flips the enabled arguments. The two
 * public constructors differ only in parameter order, and that order alone selects the kind.
 */
package app.ui.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import composeadapters.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.common.ContentLambda
import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.ui.debug.DebugDataInitViewModel
import debugdata.DataInitUiState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * kind is private and is set only by the two secondary constructors.
 */
class DebugDataInitLambda private constructor(
    private val kind: Int,
    private val uiState: State<DataInitUiState>,
    private val scope: CoroutineScope,
    private val viewModel: DebugDataInitViewModel,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The parameter order (uiState, scope, viewModel) selects kind 1, the padding-content branch.
     */
    constructor(
        uiState: State<DataInitUiState>,
        scope: CoroutineScope,
        viewModel: DebugDataInitViewModel,
    ) : this(1, uiState, scope, viewModel)

    /**
     * The parameter order (scope, viewModel, uiState) selects kind 0, the lazy-item row branch.
     * Swapping the argument order at a call site therefore swaps the rendered content.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: DebugDataInitViewModel,
        uiState: State<DataInitUiState>,
    ) : this(0, uiState, scope, viewModel)

    /**
     * kind decides how p1 is cast, so passing the other scope type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            else -> invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
        }
    }

    private fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts from the caller's flags. When bits 0xe say nothing about paddingValues, the
        // composer is asked and 4 (changed) or 2 (same) is added.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // For example, changed 16 with unchanged padding gives dirty 18, which masks to 18 and
        // skips if the composer is skipping. Changed padding gives 20, which masks to 16, so the
        // body runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -370333151, dirty, -1,
                    "com.oblatia.app.ui.debug.DebugDataInitScreen.<anonymous> (DebugDataInitScreen.kt:40)",
                )
            }
            // Screen content list inside the scaffold padding
            val contentModifier = b_2.m(c_2.c, paddingValues)
            // The same 16-unit value pads the list modifier and is passed to s.i_2.h for the list
            // arrangement.
            val spacing = 16f
            // ContentLambda receives the shared uiState, scope and viewModel, so the list items
            // observe the same state and launch work into the same scope as this body.
            s8.g0.g(
                b_2.n(contentModifier, spacing), null, null, false, s.i_2.h(spacing), null,
                null, false, ContentLambda(uiState, scope, viewModel, 22), composer, 24576, 238,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // This uses the same skip rule as the card bodies: only flags that mask by 0x51 to 16, on
        // a skipping composer, skip the row.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1464089619, changed, -1,
                    "com.oblatia.app.ui.debug.DebugDataInitScreen.<anonymous>.<anonymous>.<anonymous> (DebugDataInitScreen.kt:125)",
                )
            }
            // Row layout node holding the two action buttons
            val rowModifier = c_2.f(m0.k_2.b)
            // The row measure policy is built from s.i_2.h(8f) and the alignment nk1.O.
            val measurePolicy = s.t0_2.a(s.i_2.h(8f), nk1.O, composer, 6)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composeadapters.k_2.F(composer, rowModifier)
            val factory = j1.f_2.b
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The node is created on insertion and reused otherwise. The policy, locals, key hash
            // and modifier are then set before the two children, and endNode after the second call
            // closes the node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<j1.g_2>(composer)
            updater.set(measurePolicy, j1.f_2.e)
            updater.set(currentCompositionLocalMap, j1.f_2.d)
            val setCompositeKeyHash = j1.f_2.f
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                k.j_2.x(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, j1.f_2.c)
            val rowScope = s.x0_2.a
            // The first call receives DataInitLauncher action 0 with the shared scope and
            // viewModel, and false as its enabled argument while isLoading is true.
            l6.a_2.c(
                DataInitLauncher(scope, viewModel, 0), s.w0_2.a(rowScope, 1.0f), !uiState.value.isLoading,
                null, null, null, null, null, null, DebugDataInitComposables.primaryButtonContent,
                composer, 805306368, 504,
            )
            // The second call uses DataInitLauncher action 1, an equal modifier built from
            // rowScope and 1.0f, and the same isLoading rule, read again at this point.
            val errorAction = DataInitLauncher(scope, viewModel, 1)
            val errorModifier = s.w0_2.a(rowScope, 1.0f)
            val enabled = !uiState.value.isLoading
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                )
            }
            // The color scheme comes from the composition local i0.a1_2.a. Its field w feeds
            // i0.a0_2.a, whose result fills the fifth argument, which the first call leaves null.
            val colorScheme = composer.consume(i0.a1_2.a) as i0.z0_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            l6.a_2.c(
                errorAction, errorModifier, enabled, null, i0.a0_2.a(colorScheme.w, 0L, 0L, composer, 0, 14),
                null, null, null, null, DebugDataInitComposables.errorButtonContent,
                composer, 805306368, 488,
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
