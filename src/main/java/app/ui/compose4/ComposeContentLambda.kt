/*
 * Holds three untyped captured values and a selector, and acts as a two-argument function for
 * composition. The generic invoke either treats its arguments as a gesture progress pair (selector
 * 4) or as a Composer and a changed bitmask, which it hands to the composable invoke. That invoke
 * picks one private renderer by selector. Each renderer casts the captures to the types it
 * expects, so whoever builds an instance must pair the selector with captures of exactly those
 * types and in that order. Every renderer first tries to skip when nothing changed, then wraps its
 * work in optional trace start and end calls; several also emit a layout node by hand and run a
 * captured content lambda inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import composeadapters.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composeadapters.Updater
import composeadapters.ComposableLambdaKt
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import com.oblatia.app.ui.viewmodel.LoginViewModel
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel
import com.oblatia.app.utils.ScalingFactorUtils
import components.DailyUsageTitle
import components.OnboardingTitle
import components.TimePickerLabels
import components.UiComponents
import components.WidgetSettingsLabels
import dialogs.DialogContentLambda
import androidx.navigation.NavHostController
import app.ui.compose3.u_2
import app.ui.usage.a1_2
import app.ui.usage.s5_2
import app.ui.usage.u2_2
import app.ui.usage.w4_2
import app.ui.usage.x_2
import app.ui.usage.z0_2
import kotlin.jvm.internal.Lambda
import app.ui.lambda.ActionDispatcher as ClickLambda
import lambdas.ConfirmLambda
import app.ui.lambda.LambdaWrapper as ContentLambda
import lambdas.DrawLambda
import app.stats.LoginType as LoginMethod
import androidx.compose.animation.core.SeekableTransitionState
import navigation.NavItem
import androidx.compose.foundation.ScrollState
import p.c_2
import p.r_2
import androidx.compose.foundation.layout.PaddingValues
import s.s_2
import s.t0_2
import kotlinx.coroutines.CoroutineScope
import screens.NavigationIconLambda
import app.ui.chart.ComposeLambdaDispatcher as LabelLambda
import app.ui.screens2.LoginScreenStates
import app.ui.screens2.r2_2

/**
 * Объединённая лямбда: Compose-контент, выбираемый по lambdaType.
 * Тип 4 принимает прогресс жеста и запускает корутину.
 */
class ComposeContentLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val lambdaType: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Reorders its arguments so the scroll state lands in capture1 and the modifier in capture2,
     * matching the casts in the selector 2 dropdown renderer; passing them straight through would
     * make both casts in that renderer throw ClassCastException.
     */
    constructor(modifier: androidx.compose.ui.Modifier?, scrollState: ScrollState?, content: Function3<*, *, *, *>?) :
        this(scrollState, modifier, content, 2)

    fun invoke(composer: Composer, changed: Int) {
        // Selectors 0 to 3 and 5 to 11 each have their own renderer; any value not listed in these
        // branches falls through to the widget settings save button.
        when (lambdaType) {
            0 -> invokeContextMenuPopup(composer, changed)
            1 -> invokeAlertDialogContent(composer, changed)
            2 -> invokeDropdownMenuContent(composer, changed)
            3 -> invokeCommonDecorationBox(composer, changed)
            5 -> invokeAppDetailDialog(composer, changed)
            6 -> invokeBottomNavigation(composer, changed)
            7 -> invokeUsageTrackerTopBar(composer, changed)
            8 -> invokeLoginScreen(composer, changed)
            9 -> invokeOnboardingTopBar(composer, changed)
            10 -> invokeTimePickerDialog(composer, changed)
            11 -> invokeInfoDialog(composer, changed)
            else -> invokeWidgetSettingsTopBar(composer, changed)
        }
    }

    /**
     * Implements Function2 for callers that only see untyped arguments; how p1 and p2 are cast
     * depends on the selector, so a caller passing the wrong kinds gets a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (lambdaType) {
            4 -> {
                // The first argument only has to be a Number: an Int 1 becomes 1.0f and a Double
                // 0.25 becomes 0.25f.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                // capture1 supplies the CoroutineScope, and u_2 receives the progress together
                // with capture2 as the SeekableTransitionState and capture3 as the back stack
                // entry; the null, 0 and 3 are passed to r2_2.A0 as given.
                r2_2.A0(capture1 as CoroutineScope?, null, 0, u_2(floatValue, capture2 as SeekableTransitionState<*>?, capture3 as androidx.navigation.NavBackStackEntry?, null), 3)
            }
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    // Содержимое всплывающего контекстного меню
    private fun invokeContextMenuPopup(composer: Composer, changed: Int) {
        // Skips the whole group only when the low two bits of changed equal 2 and the composer
        // allows skipping; for example changed 6 gives 6 and 3 = 2 and may skip, while changed 7
        // gives 3 and is never skipped here.
        if ((changed and 3) == 2 && composer.skipping) {
            // Keeps what the previous composition emitted, so no trace event starts and none of
            // the captures are read.
            composer.skipToGroupEnd()
        } else {
            // Tracing is guarded so it costs nothing when inactive; each start below is paired
            // with an end under the same guard, and the two must stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(795909757, changed, -1,
                    "androidx.compose.foundation.contextmenu.ContextMenuPopup.<anonymous> (ContextMenuUi.android.kt:127)")
            }
            // The same menu value goes both to r_2.a and to the inner ContentLambda, so both see
            // one instance; capture3 reaches only the inner lambda.
            val menu = capture1 as c_2?
            r_2.a(menu, capture2 as androidx.compose.ui.Modifier?,
                ComposableLambdaKt.rememberComposableLambda(1156688164, true,
                    ContentLambda(1, capture3 as Function1<*, *>?, menu), composer, 54),
                composer, 384, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Заголовок диалога в Box с выравниванием по наличию иконки
    private fun invokeAlertDialogContent(composer: Composer, changed: Int) {
        // Like the other renderers for selectors 0 to 3, this masks changed with 3 rather than 0xb
        // before the skip test.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(434448772, changed, -1,
                    "androidx.compose.material3.AlertDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:313)")
            }
            // The node's modifier starts from m0.k_2.b passed through the layout helper with
            // i0.k_2.g, and the alignment element is appended after that.
            val paddedModifier = androidx.compose.foundation.layout.b_2.m(m0.k_2.b, i0.k_2.g)
            // A non-null capture2 selects nk1.S and null selects nk1.R; nothing else about
            // capture2 is read in this renderer.
            val alignment = if (capture2 != null) nk1.S else nk1.R
            val modifier = paddedModifier.then(HorizontalAlignElement(alignment))
            // capture3 must be a composable taking Composer and Int; it runs inside the node with
            // changed 0, so it never inherits the caller's change bits.
            val content = capture3 as Function2<Composer, Int, Unit>
            // The measure policy is built from nk1.F with false as the second flag; the decoration
            // box renderer makes the same call with true.
            val measurePolicy = s.l_2.e(nk1.F, false)
            // The key hash identifies this position in the composition and is written onto the
            // node further down.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            // The modifier is passed through composeadapters.k_2.F with this composer, and that
            // result, not the raw modifier, is what gets stored on the node.
            val materializedModifier = composeadapters.k_2.F(composer, modifier)
            val nodeFactory = j1.f_2.b
            // The applier is checked before any node is touched; ComposablesKt.invalidApplier is
            // called when the check fails.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // The node calls must run in this order: start, then create the node on first
            // insertion or reuse the existing one on recomposition, then the updater writes, then
            // content, then endNode. Leaving out endNode would keep the node group open for the
            // rest of the composition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The updater wraps the same composer, so its writes land on the node just created or
            // reused.
            val updaterComposer = Updater.constructor_impl(composer)
            // The measure policy, the composition locals, the key hash and the modifier are
            // written in that order, each with its own setter taken from j1.f_2.
            Updater.set_impl_2(updaterComposer, measurePolicy, j1.f_2.e)
            Updater.set_impl_2(updaterComposer, localMap, j1.f_2.d)
            val setCompositeKeyHash = j1.f_2.f
            // The key hash is written on first insertion, or when it differs from the value
            // remembered in this slot; a reused node whose remembered hash is equal keeps it
            // untouched.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                k.j_2.x(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(updaterComposer, materializedModifier, j1.f_2.c)
            // Content runs after the updater writes and before endNode, so whatever it emits
            // becomes children of this node.
            content.invoke(composer, 0)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Прокручиваемая колонка пунктов выпадающего меню
    private fun invokeDropdownMenuContent(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1573559053, changed, -1,
                    "androidx.compose.material3.DropdownMenuContent.<anonymous> (Menu.kt:429)")
            }
            // The modifier chain wraps capture2 first with b_2.p given 0.0f and u2_2.d, then with
            // b_2.s, and finally with a_2.m bound to capture1's scroll state.
            val modifier = androidx.compose.foundation.a_2.m(
                androidx.compose.foundation.layout.b_2.s(
                    androidx.compose.foundation.layout.b_2.p(capture2 as androidx.compose.ui.Modifier?, 0.0f, u2_2.d, 1)),
                capture1 as ScrollState?)
            // capture3 takes a receiver plus Composer and Int; it is called with s_2.a as the
            // receiver and changed 6.
            val content = capture3 as Function3<Any?, Composer, Int, Unit>
            // Unlike the alert and decoration renderers, this measure policy is built inside this
            // composer, from s.i_2.c and nk1.R.
            val measurePolicy = s.p_2.a(s.i_2.c, nk1.R, composer, 0)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composeadapters.k_2.F(composer, modifier)
            val nodeFactory = j1.f_2.b
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // This is the same node sequence as the alert renderer; the receiver-taking content
            // emits its children between the updater writes and endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updaterComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(updaterComposer, measurePolicy, j1.f_2.e)
            Updater.set_impl_2(updaterComposer, localMap, j1.f_2.d)
            val setCompositeKeyHash = j1.f_2.f
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                k.j_2.x(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(updaterComposer, materializedModifier, j1.f_2.c)
            content.invoke(s_2.a, composer, 6)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Контейнер декорации текстового поля
    private fun invokeCommonDecorationBox(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(157291737, changed, -1,
                    "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:255)")
            }
            // The string "Container" is passed with m0.k_2.b to a_2.h before the draw step is
            // added.
            val modifier = androidx.compose.ui.layout.a_2.h(m0.k_2.b, "Container")
            // capture1 must be a MutableState and capture2 a PaddingValues; both go only into
            // DrawLambda type 13, which androidx.compose.ui.draw.a_2.e attaches, so the content
            // itself never sees them.
            val drawState = j0.p_2(capture1 as MutableState<*>?)
            val padding = capture2 as PaddingValues?
            val drawModifier = androidx.compose.ui.draw.a_2.e(modifier, DrawLambda(13, drawState, padding))
            val content = capture3 as Function2<Composer, Int, Unit>
            // This is the same call as in the alert renderer but with true as the second flag.
            val measurePolicy = s.l_2.e(nk1.F, true)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            // The node receives the modifier that includes the draw step, not the bare one.
            val materializedModifier = composeadapters.k_2.F(composer, drawModifier)
            val nodeFactory = j1.f_2.b
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updaterComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(updaterComposer, measurePolicy, j1.f_2.e)
            Updater.set_impl_2(updaterComposer, localMap, j1.f_2.d)
            val setCompositeKeyHash = j1.f_2.f
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                k.j_2.x(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(updaterComposer, materializedModifier, j1.f_2.c)
            content.invoke(composer, 0)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Карточка диалога приложения; высота зависит от числа элементов списка
    private fun invokeAppDetailDialog(composer: Composer, changed: Int) {
        // Selectors 5 and up mask changed with 0xb, so bit 3 also counts: changed 2 gives 2 and
        // may skip, while changed 10 gives 10 and composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1225822609, changed, -1,
                    "com.oblatia.app.ui.components.AppDetailDialog.<anonymous> (AppDetailDialog.kt:67)")
            }
            // The cast has no nullable type, so a null capture1 throws here instead of rendering.
            val items = capture1 as List<*>
            val size = items.size
            // The fraction grows in steps with the item count: 0 items give 0.4, 1 or 2 give 0.5,
            // 3 or 4 give 0.65, 5 or 6 give 0.75, and 7 or more give 0.85. For example, 5 items
            // yield 0.75.
            val heightFraction = if (size == 0) 0.4f else if (size <= 2) 0.5f else if (size <= 4) 0.65f else if (size <= 6) 0.75f else 0.85f
            // The 0.9 goes to c_2.e and the chosen fraction to c_2.c. The same items list also
            // feeds DialogContentLambda type 0, together with capture2 as a String and capture3 as
            // a callback.
            composeadapters.k_2.e(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(m0.k_2.b, 0.9f), heightFraction),
                x.f_2.a(20), bi1.O(t0.v_2.d, composer, 6), bi1.P(8, 6, 62), null,
                ComposableLambdaKt.composableLambda(composer, 980632161, true,
                    DialogContentLambda(capture2 as String?, items, capture3 as Function0<*>?, 0)),
                composer, 196608, 16)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Строка пунктов нижней навигации
    private fun invokeBottomNavigation(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(86630537, changed, -1,
                    "com.oblatia.app.ui.components.ModernBottomNavigation.<anonymous> (ModernBottomNavigation.kt:46)")
            }
            // Both padding values are scaled through ScalingFactorUtils.scaledDp inside this
            // composer, 12 as the first and 6 as the second.
            val modifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c_2.c,
                ScalingFactorUtils.scaledDp(12, composer, 54), ScalingFactorUtils.scaledDp(6, composer, 54))
            val arrangement = s.i_2.f
            val verticalAlignment = nk1.P
            val items = capture1 as List<*>
            val currentRoute = capture2 as String?
            val navController = capture3 as NavHostController?
            val measurePolicy = t0_2.a(arrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composeadapters.k_2.F(composer, modifier)
            val nodeFactory = j1.f_2.b
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updaterComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(updaterComposer, measurePolicy, j1.f_2.e)
            Updater.set_impl_2(updaterComposer, localMap, j1.f_2.d)
            val setCompositeKeyHash = j1.f_2.f
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                k.j_2.x(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(updaterComposer, materializedModifier, j1.f_2.c)
            // The replaceable group encloses the item loop, so a list whose length changes between
            // compositions stays within one region.
            composer.startReplaceableGroup(560125546)
            // capture1 is iterated in list order as NavItem values; an empty list emits a row with
            // no items.
            for (item in items as List<NavItem>) {
                // Selection is a plain equality test against capture2, so items that share a route
                // are all marked selected at once.
                val selected = currentRoute == item.route
                // Each item gets its own ClickLambda of type 15 holding navController and that
                // item.
                UiComponents.bottomNavItem(item.title, item.icon, item.selectedIcon, selected,
                    ClickLambda(15, navController, item), null, composer, 0, 32)
            }
            // Закрывает группы и узел, возвращает признак активной трассировки
            if (k.j_2.D(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Верхняя панель экрана дневного использования
    private fun invokeUsageTrackerTopBar(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2063332600, changed, -1,
                    "com.oblatia.app.ui.screens.DailyUsageScreen.<anonymous> (DailyUsageScreen.kt:78)")
            }
            val title = DailyUsageTitle.content
            // The navigation icon wraps capture1, and the actions slot wraps ContentLambda type 10
            // holding capture2 as the view model and capture3 as a State.
            val navigationIcon = ComposableLambdaKt.composableLambda(composer, -663366450, true,
                NavigationIconLambda(capture1 as Function0<*>?, 6))
            val actions = ComposableLambdaKt.composableLambda(composer, 1701307255, true,
                ContentLambda(10, capture2 as DebugAppsViewModel?, capture3 as State<*>?))
            // The color scheme is read by composer.consume on the a1_2.a composition local, and
            // each of the two reads gets its own trace start and end pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            val colorSchemeLocal = a1_2.a
            val colorScheme = composer.consume(colorSchemeLocal) as z0_2
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            // Field p of the first read and field q of the second are both passed to s5_2.b to
            // build the bar colors.
            val barColor = colorScheme.p
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            val colorScheme1 = composer.consume(colorSchemeLocal) as z0_2
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            // x_2.b receives the title, both composable slots and the colors from s5_2.b; the
            // trailing integers are passed as given.
            x_2.b(title, null, navigationIcon, actions, 0.0f, null,
                s5_2.b(barColor, colorScheme1.q, composer, 0, 22), composer, 3462, 178)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Варианты способа входа на экране логина
    private fun invokeLoginScreen(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2105132896, changed, -1,
                    "com.oblatia.app.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:140)")
            }
            // capture1 is iterated as LoginMethod values; an empty list renders nothing and leaves
            // capture2 unread.
            val methods = capture1 as List<*>
            val uiState = capture2 as State<*>?
            val viewModel = capture3 as LoginViewModel?
            for (method in methods as Iterable<LoginMethod>) {
                // Selection compares by reference identity (===) with the state's loginType.
                // capture2 must be non-null whenever the list has items, or the !! throws. Each
                // entry's click lambda (type 21) holds the view model and that method, and its
                // label comes from LabelLambda.
                w4_2.b(LoginScreenStates.uiState(uiState!!).loginType === method,
                    ClickLambda(21, viewModel, method), null, false,
                    ComposableLambdaKt.composableLambda(composer, -445803058, true, LabelLambda(method, 16)),
                    null, 0L, 0L, null, composer, 24576, 492)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Верхняя панель экрана онбординга
    private fun invokeOnboardingTopBar(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1028799944, changed, -1,
                    "com.oblatia.app.ui.screens.OnboardingScreen.<anonymous> (OnboardingScreen.kt:146)")
            }
            // Unlike the usage top bar, no colors are passed. capture1 feeds the navigation icon,
            // and capture2 with capture3 feed ContentLambda type 13.
            x_2.b(OnboardingTitle.content, null,
                ComposableLambdaKt.composableLambda(composer, 2004794434, true,
                    NavigationIconLambda(capture1 as Function0<*>?, 10)),
                ComposableLambdaKt.composableLambda(composer, -1969350151, true,
                    ContentLambda(13, capture2 as Function0<*>?, capture3 as State<*>?)),
                0.0f, null, null, composer, 3462, 242)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Кнопка подтверждения в диалоге выбора времени
    private fun invokeTimePickerDialog(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1592800787, changed, -1,
                    "com.oblatia.app.ui.screens.TimePickerDialog.<anonymous> (SettingsScreen.kt:1325)")
            }
            // The replaceable group keeps the remembered confirm callback in a fixed slot
            // position.
            composer.startReplaceableGroup(559665351)
            val onTimeSelected = capture1 as Function2<*, *, *>?
            val changedInstance = composer.changedInstance(onTimeSelected)
            val hourState = capture2 as MutableState<*>?
            val hourChanged = changedInstance or composer.changed(hourState)
            val minuteState = capture3 as MutableState<*>?
            val invalid = hourChanged or composer.changed(minuteState)
            var onConfirm = composer.rememberedValue()
            // A new ConfirmLambda is built and stored when any capture changed or nothing has been
            // remembered yet; otherwise the earlier instance is reused, so the button keeps the
            // same callback across recompositions.
            if (invalid || onConfirm === Composer.Empty) {
                onConfirm = ConfirmLambda(onTimeSelected, hourState, minuteState, 10)
                composer.updateRememberedValue(onConfirm)
            }
            val onClick = onConfirm as Function0<*>
            composer.endReplaceableGroup()
            // l6.a_2.h receives the remembered callback and the TimePickerLabels.confirm label.
            l6.a_2.h(onClick, null, false, null, null, null, null, null, null, TimePickerLabels.confirm,
                composer, 805306368, 510)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Карточка информационного диалога
    private fun invokeInfoDialog(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1534262279, changed, -1,
                    "com.oblatia.app.ui.screens.InfoDialog.<anonymous> (StatsScreen.kt:1408)")
            }
            val modifier = androidx.compose.foundation.layout.c_2.f(m0.k_2.b)
            // The same 16f goes both to b_2.n on the modifier and to x.f_2.a.
            val spacing = 16f
            // capture1 and capture2 as Strings and capture3 as a callback are passed to
            // DialogContentLambda type 8, which fills the card.
            composeadapters.k_2.e(androidx.compose.foundation.layout.b_2.n(modifier, spacing), x.f_2.a(spacing),
                bi1.O(t0.v_2.d, composer, 6), null, null,
                ComposableLambdaKt.composableLambda(composer, -987325995, true,
                    DialogContentLambda(capture1 as String?, capture2 as String?, capture3 as Function0<*>?, 8)),
                composer, 196614, 24)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // Кнопка сохранения настроек виджета; активна при значении от 1 до 999
    private fun invokeWidgetSettingsTopBar(composer: Composer, changed: Int) {
        // enabled starts true and is cleared by the checks below; on the skip path it is never
        // read.
        var enabled = true
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1402464695, changed, -1,
                    "com.oblatia.app.ui.screens.WidgetSettingsScreen.<anonymous> (WidgetSettingsScreen.kt:216)")
            }
            val viewModel = capture1 as WidgetSettingsViewModel?
            val state = capture2 as MutableState<*>
            // ConfirmLambda type 11 holds the view model, the text state and capture3, and is
            // built anew on each composition that is not skipped.
            val onSave = ConfirmLambda(viewModel, state, capture3 as MutableState<*>?, 11)
            // The value of capture2 must be a non-null String for the cast; a null result from
            // q8.h_2.c1 disables the button.
            val number = q8.h_2.c1(state.value as String)
            if (number != null) {
                val intValue = number.toInt()
                // The boundaries are inclusive at 1 and exclusive at 1000: a value of 0 or 1000
                // disables the button, while 1 or 999 leaves it enabled.
                if (!(1 <= intValue && intValue < 1000)) {
                    enabled = false
                }
            } else {
                enabled = false
            }
            // The computed enabled flag is passed as the third argument, alongside the
            // WidgetSettingsLabels.save label.
            l6.a_2.h(onSave, null, enabled, null, null, null, null, null, null, WidgetSettingsLabels.save,
                composer, 805306368, 506)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
