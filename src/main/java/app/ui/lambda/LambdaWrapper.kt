/*
 * Runs one of many UI behaviours through a single three-argument call, chosen by the integer kind
 * fixed at construction, with the captured values first and second read differently for each kind.
 * invoke is the only entry point. For most kinds its arguments are a scope or modifier, a Composer
 * and the changed flags, and it forwards them to a composable lambda that calls buildModifier,
 * renderContent, renderTopBar or the lazy item body. Kind 5 instead reads them as a SpanStyle and
 * a start and end index, and sets a typeface span. Each branch casts first and second to the types
 * its kind expects, so a mismatched construction fails at run time, not when the object is built.
 */
package app.ui.lambda

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.debug.DebugAppsActions
import com.oblatia.app.ui.debug.DebugEvent
import app.ui.debug.DebugUsageActionCallback as DebugUsageAction
import com.oblatia.app.ui.debug.DebugUsageContextAction
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import com.oblatia.app.ui.debug.viewmodel.DebugUsageViewModel
import com.oblatia.app.ui.screens.HomeSummaryCard
import com.oblatia.app.ui.screens.LanguageListContent
import com.oblatia.app.ui.viewmodel.OnboardingStep
import com.oblatia.app.ui.screens.onboardingTopBarButtonLabel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import model.HomeSummary
import toolbar.ToolbarIcon

// One three-argument lambda body shared by several call sites; [kind] selects which one runs.
class LambdaWrapper(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reached for kinds 0, 2 and 3. Kind 0 builds an indication modifier, kind 2 a tap modifier
     * that reports press interactions, and every other kind an animated magnifier position.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "UNUSED_PARAMETER")
    @Composable
    fun buildModifier(modifier: Modifier): Modifier = when (kind) {
        0 -> {
            // The indication instance is bound to this interaction source, and the remember key
            // rebuilds the result only when that instance changes.
            val instance = (first as Indication).rememberUpdatedInstance(second as InteractionSource)
            remember(instance) { o.f1_2(instance) }
        }
        2 -> {
            val scope = rememberCoroutineScope()
            // Holds the press currently in flight, so release, cancel and dispose can emit the
            // matching end interaction for it.
            val pressedInteraction = remember { mutableStateOf<PressInteraction.Press?>(null) }
            // pointerInput below is keyed only on the interaction source. Reading the callback
            // through updated state lets a new onTap take effect without restarting gesture
            // detection.
            val onTapState = rememberUpdatedState(first as (Offset) -> Unit)
            val interactionSource = second as MutableInteractionSource
            // If this leaves composition while a press is still recorded, a Cancel is emitted so
            // observers of the source do not stay in the pressed state.
            DisposableEffect(interactionSource) {
                onDispose {
                    pressedInteraction.value?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
                }
            }
            Modifier.pointerInput(interactionSource) {
                detectTapGestures(
                    onPress = { offset ->
                        scope.launch {
                            // emit suspends, so the Press is sent from a coroutine rather than
                            // directly in the press handler.
                            val press = PressInteraction.Press(offset)
                            interactionSource.emit(press)
                            pressedInteraction.value = press
                        }
                        val released = tryAwaitRelease()
                        scope.launch {
                            pressedInteraction.value?.let { press ->
                                interactionSource.emit(
                                    if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                                )
                            }
                            // Cleared after the end interaction, so a later dispose does not
                            // cancel a press that has already finished.
                            pressedInteraction.value = null
                        }
                    },
                    onTap = { onTapState.value.invoke(it) },
                )
            }
        }
        else -> {
            val targetCalculation = first as () -> Offset
            val platformMagnifier = second as (() -> Offset) -> Modifier
            // derivedStateOf recomputes the target only when the state it reads changes, so
            // snapshotFlow sees only real target changes.
            val targetValue = remember { derivedStateOf(targetCalculation) }
            // Starts at the current target, so the first frame shows no motion.
            val animatable = remember { Animatable(targetValue.value, c0.g0.b, c0.g0.c) }
            LaunchedEffect(Unit) {
                // Each new target starts its own animateTo. On an Animatable, starting a new
                // animation cancels the running one, so the position always heads toward the
                // latest target.
                snapshotFlow { targetValue.value }.collect { target -> launch { animatable.animateTo(target) } }
            }
            val animatedPosition = animatable.asState()
            // The platform modifier gets a lambda rather than a value, so the animated position is
            // read wherever that lambda is called.
            platformMagnifier { animatedPosition.value }
        }
    }

    /**
     * Draws column content for kinds 1, 4, 7 and 8. Every other kind that invoke routes here (12)
     * gets the language list.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    fun renderContent(scope: ColumnScope) {
        when (kind) {
            1 -> {
                val menuScope = remember { p.i_2() }
                val buildMenu = first as (p.i_2) -> Unit
                val colors = second as p.c_2
                // Cleared before buildMenu runs on the remembered scope, so nothing left from an
                // earlier recomposition carries over.
                menuScope.a.clear()
                buildMenu(menuScope)
                menuScope.a(colors)
            }
            // Both slots may be null. They are cast as nullable and passed on unchanged.
            4 -> i0.w4_2.d(first as (@Composable () -> Unit)?, second as (@Composable () -> Unit)?)
            7 -> {
                // The second value is an already formatted time string, shown after the event type
                // on the right of the header row.
                val event = first as DebugEvent
                val time = second as String
                Column(modifier = Modifier.padding(12.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            event.title,
                            color = if (event.isChromeEvent) Color(0xFF1976D2) else MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            event.eventType + " " + time,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Flagged events also get the accent colour on the title and an extra notice
                    // line.
                    if (event.isChromeEvent) {
                        Text(
                            "\ud83d\udd0d Chrome\u4e8b\u4ef6\u5df2\u68c0\u6d4b\u5230",
                            modifier = Modifier.padding(top = 4.dp),
                            color = Color(0xFF1976D2),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The explicit fontSize overrides the size that bodySmall would give.
                    Text(
                        event.details,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.sp,
                        fontFamily = t1.g_2.c,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            8 -> {
                val title = first as String
                val description = second as String
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(description, style = MaterialTheme.typography.bodyMedium)
                }
            }
            else -> {
                // Kind 12: a language picker.
                val selectedLanguage = first as String
                val onLanguageSelected = second as (String) -> Unit
                // Keyed on both inputs, so LazyColumn gets the same content lambda until the
                // selection or the callback changes.
                val listContent = remember(selectedLanguage, onLanguageSelected) {
                    LanguageListContent(selectedLanguage, onLanguageSelected)
                }
                LazyColumn(content = listContent)
            }
        }
    }

    /**
     * Draws top-bar actions for kinds 9, 10 and 13. Every other kind invoke routes here, such as
     * 6, shows a time as HH:MM.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    fun renderTopBar(scope: RowScope) {
        when (kind) {
            9 -> {
                val context = LocalContext.current
                val model = first as DebugUsageViewModel
                val isLoading = second as State<Boolean>
                // Three context-bound actions (indices 0 to 2) and one model-only action share a
                // single loading state. All four are disabled while it is true, and each shows its
                // own icon index.
                IconButton(onClick = DebugUsageContextAction(model, context, 0), enabled = !isLoading.value) {
                    ToolbarIcon(isLoading, 3)
                }
                IconButton(onClick = DebugUsageContextAction(model, context, 1), enabled = !isLoading.value) {
                    ToolbarIcon(isLoading, 4)
                }
                IconButton(onClick = DebugUsageContextAction(model, context, 2), enabled = !isLoading.value) {
                    ToolbarIcon(isLoading, 5)
                }
                IconButton(onClick = DebugUsageAction(model, 0), enabled = !isLoading.value) {
                    ToolbarIcon(isLoading, 6)
                }
            }
            10 -> {
                // The refresh-style action for the apps screen uses a fixed action index of 5 and
                // is disabled while loading.
                val onClick = DebugAppsActions(5, first as DebugAppsViewModel)
                val isLoading = second as State<Boolean>
                IconButton(onClick = onClick, enabled = !isLoading.value) {
                    ToolbarIcon(isLoading, 8)
                }
            }
            13 -> {
                val step = second as State<OnboardingStep>
                // The button is hidden on the WELCOME and INITIALIZING steps. Reading step.value
                // here recomposes the bar when the step changes.
                if (step.value != OnboardingStep.WELCOME && step.value != OnboardingStep.INITIALIZING) {
                    TextButton(onClick = first as () -> Unit, content = onboardingTopBarButtonLabel)
                }
            }
            else -> {
                val hour = first as MutableState<Int>
                val minute = second as MutableState<Int>
                // %02d pads to two digits. For example, hour 7 and minute 5 display as "07:05".
                val hourText = String.format("%02d", hour.value)
                val minuteText = String.format("%02d", minute.value)
                Text(hourText + ":" + minuteText, fontSize = 16.sp)
            }
        }
    }

    /**
     * Held as composable lambda values so invoke can call them with an explicit Composer and
     * changed flags. Each one forwards to its matching method.
     */
    private val modifierContent: @Composable (Modifier) -> Modifier = { modifier -> buildModifier(modifier) }

    private val columnContent: @Composable (ColumnScope) -> Unit = { scope -> renderContent(scope) }

    private val rowContent: @Composable (RowScope) -> Unit = { scope -> renderTopBar(scope) }

    @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    private val itemContent: @Composable (LazyItemScope) -> Unit = { scope ->
        val summary = first as HomeSummary
        val onClick = second as () -> Unit
        HomeSummaryCard(summary, { onClick() })
        Spacer(Modifier.height(8.dp))
    }

    // Composable bodies are reached through their compiled (argument, Composer, changed) form; the wrapped lambdas
    // are ComposableLambda instances, which a checked cast to Function3 refuses (Kotlin counts them as arity 2).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kind 3 falls through to buildModifier's final branch. The modifier result is returned as
        // is.
        0, 2, 3 -> (modifierContent as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
        // These branches return Unit rather than the lambda's result, because their bodies produce
        // no value.
        1, 4, 7, 8, 12 -> {
            (columnContent as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
            Unit
        }
        // Kind 5 is not composable. Here p1 is the style and p2 and p3 bound the span range.
        5 -> {
            val style = p1 as SpanStyle
            val start = (p2 as Number).toInt()
            val end = (p3 as Number).toInt()
            // Missing font attributes are defaulted before resolving. For example, a style with no
            // weight, style or synthesis resolves as Normal, Normal and All.
            val resolveTypeface = second as (Any?, Any?, Any?, Any?) -> Any?
            val typeface = resolveTypeface(
                style.fontFamily,
                style.fontWeight ?: FontWeight.Normal,
                style.fontStyle ?: FontStyle.Normal,
                style.fontSynthesis ?: FontSynthesis.All,
            ) as Typeface
            (first as Spannable).setSpan(r1.m_2(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the range outside the span.
            Unit
        }
        // Kind 11 draws one lazy list item: a summary card followed by an 8dp gap. Any kind not
        // listed above goes to renderTopBar.
        11 -> {
            (itemContent as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
            Unit
        }
        else -> {
            (rowContent as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
            Unit
        }
    }
}
