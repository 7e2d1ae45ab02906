/*
 * Serves as one composable lambda object with three behaviours, picked by mode. The first
 * constructor always sets mode 2 and keeps the objects needed for the debug data collection body.
 * The second takes any mode and keeps a ResponsiveDimensions, several State holders and a
 * StatsViewModel for stats list items. Every field is stored as Any or State<*> and cast back to
 * its concrete type when invoked, so each mode works only when it was built by the matching
 * constructor. invoke dispatches on mode, either to renderItem for list items or to the
 * PaddingValues overload for the screen body.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.statsBreakdownChart
import app.ui.components.statsComparisonChart
import app.ui.debug.DebugCollectionContentBlock
import app.ui.theme.ResponsiveDimensions
import kotlinx.coroutines.CoroutineScope
import com.oblatia.app.ui.viewmodel.StatsViewModel

// Modes 0 and 1 render stats list items, mode 2 renders the debug data collection screen body
class DebugCollectionContent : (Any, Composer, Int) -> Unit {
    /**
     * Chooses the rendering path; it is fixed at construction and never changes afterwards.
     */
    private val mode: Int
    private val state: Any
    private val permissionsState: State<*>
    private val statusState: State<*>
    private val context: Any
    private val scope: Any
    private val notificationState: State<*>
    private val viewModel: Any

    /**
     * Builds the debug screen variant; mode is forced to 2, and every argument is kept so it can
     * be handed on to DebugCollectionContentBlock in the same order.
     */
    constructor(state: MutableState<Boolean>, permissionsState: MutableState<Boolean>, statusState: MutableState<Boolean>, context: Context, scope: CoroutineScope, notificationState: MutableState<Boolean>, viewModel: MutableState<Boolean>) {
        this.mode = 2
        this.state = state
        this.permissionsState = permissionsState
        this.statusState = statusState
        this.context = context
        this.scope = scope
        this.notificationState = notificationState
        this.viewModel = viewModel
    }

    /**
     * Builds a stats item variant by reusing the fields under their debug names. permissionsState,
     * statusState and notificationState hold lists, context holds a String state and scope holds a
     * nullable Boolean state, as the casts in renderItem expect. Passing 2 or more here routes
     * invoke to the debug body, whose casts expect the other constructor's types.
     */
    constructor(state: ResponsiveDimensions, permissionsState: State<*>, statusState: State<*>, context: State<*>, scope: State<*>, viewModel: StatsViewModel, notificationState: State<*>, mode: Int) {
        this.mode = mode
        this.state = state
        this.permissionsState = permissionsState
        this.statusState = statusState
        this.context = context
        this.scope = scope
        this.viewModel = viewModel
        this.notificationState = notificationState
    }

    /**
     * Draws one list item. Mode 0 shows the comparison chart and any other mode shows the
     * breakdown chart. The StatsActionLambda is built with tag 2 for the comparison chart and tag
     * 3 for the breakdown chart.
     */
    fun renderItem(itemScope: LazyItemScope, composer: Composer, flags: Int) {
        if (this.mode == 0) {
            // The body is skipped only when the masked flag bits equal 16 and the composer reports
            // that it may skip; any other combination recomposes.
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-907833449, flags, -1, "com.oblatia.app.ui.screens.StatsScreen.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:152)")
                }
                // Every State value is read during composition, so a change to any of these
                // holders recomposes this item; the casts throw ClassCastException if the holders
                // were built with other types.
                statsComparisonChart(this.permissionsState.value as List<*>, this.statusState.value as List<*>, (this.context as State<*>).value as String, (this.scope as State<*>).value as Boolean?, StatsActionLambda(this.viewModel as StatsViewModel, 2), this.notificationState.value as List<*>, this.state as ResponsiveDimensions, null, composer, 262216, 128)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } else {
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-664296586, flags, -1, "com.oblatia.app.ui.screens.StatsScreen.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:164)")
                }
                statsBreakdownChart(this.permissionsState.value as List<*>, this.statusState.value as List<*>, (this.context as State<*>).value as String, (this.scope as State<*>).value as Boolean?, StatsActionLambda(this.viewModel as StatsViewModel, 3), this.notificationState.value as List<*>, this.state as ResponsiveDimensions, null, composer, 262216, 128)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Modes 0 and 1 both go through renderItem, which tells them apart; any other mode treats the
     * receiver as PaddingValues.
     */
    override fun invoke(receiver: Any, composer: Composer, flags: Int) {
        when (this.mode) {
            0 -> renderItem(receiver as LazyItemScope, composer, flags)
            1 -> renderItem(receiver as LazyItemScope, composer, flags)
            else -> invoke(receiver as PaddingValues, composer, flags)
        }
    }

    /**
     * Composes the debug body inside the given padding. Unless the caller already set the low
     * bits, 4 is added when values differ from the last composition and 2 when they match. For
     * example, changed = 16 with unchanged values gives i = 18, and 18 and 91 is 18, so the body
     * is skipped when the composer allows it.
     */
    fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        var i: Int = changed
        if ((i and 14) == 0) {
            i = i or if (composer.changed(values)) 4 else 2
        }
        if ((i and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(524225970, i, -1, "com.oblatia.app.ui.debug.DebugDataCollectionScreen.<anonymous> (DebugDataCollectionScreen.kt:74)")
            }
            // Fills the available space and applies the incoming padding first; the call below
            // adds a further 16 dp inside it.
            val debugCollectionContent: Modifier = Modifier.fillMaxSize().padding(values)
            // Hands all seven stored objects on unchanged; these casts hold only for instances
            // built with the first constructor.
            val debugCollectionContentBlock = DebugCollectionContentBlock(this.state as MutableState<Boolean>, this.permissionsState as MutableState<Boolean>, this.statusState as MutableState<Boolean>, this.context as Context, this.scope as CoroutineScope, this.notificationState as MutableState<Boolean>, this.viewModel as MutableState<Boolean>)
            // Passes the padded modifier, an Arrangement.spacedBy(16.dp) and the content block
            // built above.
            s8.g0.g(debugCollectionContent.padding(16.dp), null, null, false, Arrangement.spacedBy(16.dp), null, null, false, debugCollectionContentBlock, composer, 24576, 238)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
