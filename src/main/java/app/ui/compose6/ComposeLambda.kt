/*
 * Dispatches one lambda object to one of many behaviours chosen by the integer kind, using arg1
 * and arg2 as the values captured for that behaviour. The two-argument invoke handles the
 * measure-scope and category-click kinds itself. It forwards every other kind to the composable
 * invoke, treating the first argument as a Composer and the second as the change flags. Each
 * branch casts arg1, arg2 and the parameters to the types it expects, so a kind paired with the
 * wrong captured values fails with a ClassCastException. Branches that build a layout node all
 * follow the same order: resolve the key hash and locals, create or reuse the node, set the
 * policy, locals, key hash and modifier, compose the children, then end the node.
 */
package app.ui.compose6

import android.content.Context
import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import composeadapters.ComposerKt
import composeadapters.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composeadapters.Updater
import composeadapters.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import composeadapters.SaveableStateHolderKt
import androidx.compose.animation.AnimatedContentScope
import basetypes.UnitValue
import app.ui.lambda.ActionDispatcher
import basics.SemanticsLambda
import basics.SimpleLayoutPolicy
import colors.ChartColors
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.utils.DateLocalizer
import com.oblatia.app.utils.ScalingFactorUtils
import androidx.compose.ui.unit.Constraints
import app.debug.coroutines.UsageItem
import functions.ClickAction
import functions.ComposableFunction2
import functions.ComposableFunction3
import functions.OneArgFunction
import helpers.DisposeLambda
import helpers.NodeHelpers
import app.stats.AppDetailDialogLoader
import app.stats.ShowAllAppDetailsJob
import kotlin.jvm.internal.Lambda
import launchers.SettingsController
import lazyitems.KeyedItemProvider
import lifecycle.ViewModelScopes
import material.ButtonSizes
import app.ui.usage.CardText
import material.DialogSizes
import app.ui.usage.TextComposables
import material.TopBars
import androidx.compose.material3.Typography
import modifiers.BaseModifier
import androidx.compose.ui.Modifier
import navcompose.ComposeUtils
import navhost.ComposableDestination
import navhost.DialogHostState
import androidx.navigation.NavBackStackEntry
import offlinetimer.OfflineTimerLambda
import offlinetimer.OfflineTimerParts
import popup.PopupContentLambda
import popup.PopupPositionLambda
import popup.PopupSemantics
import app.ui.compose2.PopupWrapper
import resources.StringResources
import rowcolumn.Arrangements
import rowcolumn.BoxPolicies
import rowcolumn.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import rowcolumn.RowPolicies
import rowcolumn.RowScopeImpl
import rowcolumn.SelectionCallbacks
import rowcolumn.WeightModifiers
import screens.CategoriesParts
import screens.CategoryDialogLambda
import screens.Coroutines
import screens.SettingsParts
import semantics.SemanticsModifiers
import shapes.ShapeRenderer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import subcompose.SubcomposeState
import uinode.NodeSetters
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 按 [kind] 分派的多用途 Lambda，[arg1] 与 [arg2] 为各分支捕获的值。
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Lambda<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Entry point for the two-parameter function interface. Only the measure-scope and
     * category-click kinds read p1 and p2 as their own values. Any other kind requires p1 to be a
     * Composer and p2 a Number, and returns Unit after composing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            // Builds a fresh LazyMeasureScope on every call, so nothing from an earlier measure
            // pass is kept here.
            KIND_MEASURE_SCOPE -> {
                val measureScope = LazyMeasureScope(arg1 as ItemContentHolder, p1 as SubcomposeMeasureScope)
                // The measure scope pairs the item holder with this subcompose scope. The result
                // of arg2's measure function is returned unchanged, so this kind must be called
                // with a SubcomposeMeasureScope and Constraints.
                return (arg2 as ComposableFunction2<LazyMeasureScope, Constraints, MeasureResult>).invoke(measureScope, p2 as Constraints)
            }

            // p1 must be a Number holding the selected id and p2 the category name String; both
            // are cast before the branch test, so a wrong type fails even on the show-all path.
            KIND_CATEGORY_CLICK -> {
                val selectedId = (p1 as Number).toInt()
                val categoryName = p2 as String
                // Compares the captured category's name against a fixed literal. Only an exact
                // match takes the show-all path; every other name, including an empty one, loads
                // the detail dialog for the selected id.
                if ((arg1 as AppCategoryEntity).name == "\u603b\u4f7f\u7528") {
                    val model = arg2 as HomeViewModel
                    // The job is launched in the HomeViewModel's own scope, so it is tied to that
                    // model rather than to this composition, and invoke returns before the job
                    // finishes.
                    Coroutines.launch(ViewModelScopes.scopeOf(model), null, 0, { ShowAllAppDetailsJob(model).run() }, 3)
                } else {
                    val model = arg2 as HomeViewModel
                    // selectedId and categoryName are captured by the block at launch time, so
                    // later clicks start separate jobs rather than changing this one.
                    Coroutines.launch(ViewModelScopes.scopeOf(model), null, 0, { AppDetailDialogLoader(selectedId, model, categoryName).run() }, 3)
                }
                return unit
            }

            else -> {
                // p2 is converted with toInt, so any Number type is accepted as the change flags.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Composable body shared by every kind except measure-scope and category-click. Every branch
     * first decides whether it may skip, and each traced branch pairs traceEventStart with
     * traceEventEnd. rowScope, the alignment value and the empty modifier are read once here
     * because several branches use them.
     */
    fun invoke(composer: Composer, changed: Int) {
        val rowScope = RowScopeImpl.INSTANCE
        val verticalAlignment = nk1.P
        val emptyModifier = BaseModifier.INSTANCE
        when (kind) {
            KIND_CACHED_ITEM_CONTENT -> {
                // Skips only when the low two bits of changed equal 0b10 and the composer is
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so the group is skipped,
                // while changed = 3 gives 3 and the content recomposes.
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1403994769, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:91)")
                    }
                    val contentHolder = arg1 as ItemContentHolder
                    // The provider is re-read through itemProvider on every recomposition, so the
                    // count and keys checked below reflect the current item list.
                    val keyedItemProvider = contentHolder.itemProvider.invoke() as KeyedItemProvider
                    val outOfBoundsIndexInNearestKeysBlock = arg2 as OfflineTimerUiStateKt
                    var index = outOfBoundsIndexInNearestKeysBlock.index
                    val key = outOfBoundsIndexInNearestKeysBlock.key

                    // The stored index is trusted only while it is in range and still maps to the
                    // same key. Because of the short-circuit, getKey is never called with an index
                    // at or past the item count.
                    if (index >= keyedItemProvider.getItemCount() || keyedItemProvider.getKey(index) != key) {
                        // Falls back to a key lookup. For example, with a stored index of 5 and
                        // only 4 items, the key is searched in keyIndexMap; if it now sits at 2,
                        // index becomes 2.
                        index = keyedItemProvider.keyIndexMap.indexOf(key)
                        // The new position is written back only when found, so a missing key
                        // leaves the old stored index in place for the next pass.
                        if (index != -1) {
                            outOfBoundsIndexInNearestKeysBlock.index = index
                        }
                    }
                    // Content is composed only for a resolved index. The two branches use
                    // different replace-group keys, so switching between found and missing
                    // replaces the group instead of reusing its slots.
                    if (index != -1) {
                        composer.startReplaceGroup(-660479623)
                        androidx.compose.foundation.lazy.layout.c_2.d(keyedItemProvider, contentHolder.state, index, outOfBoundsIndexInNearestKeysBlock.key, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the slot structure balanced when the key is no
                        // longer present.
                        composer.startReplaceGroup(-660272047)
                        composer.endReplaceGroup()
                    }
                    // The dispose callback is rebuilt only when the holder instance changes or
                    // nothing was remembered yet; otherwise the remembered callback is reused.
                    val invalid = composer.changedInstance(outOfBoundsIndexInNearestKeysBlock)
                    var dispose = composer.rememberedValue()
                    if (invalid || dispose === Composer.Companion.Empty) {
                        dispose = DisposeLambda(outOfBoundsIndexInNearestKeysBlock, 16)
                        composer.updateRememberedValue(dispose)
                    }
                    // The effect is keyed on the item key, so when the key changes the previous
                    // effect is disposed before a new one starts.
                    EffectsKt.DisposableEffect(key, dispose as OneArgFunction<Any?, Any?>, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_LAZY_SAVEABLE_STATE -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1863926504, changed, -1, "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:49)")
                    }
                    val lazyLayoutState = arg1 as HoursSource
                    // The state holder is remembered in this composition, so it survives
                    // recomposition as long as this group stays in place.
                    val stateHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0)
                    // Publishing the holder into stateHolderState before invoking the content lets
                    // the content read it during this same pass.
                    lazyLayoutState.stateHolderState.value = stateHolder
                    (arg2 as ComposableFunction3<HoursSource, Composer, Int, Any?>).invoke(lazyLayoutState, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_DIALOG_CONTENT -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(905289008, changed, -1, "androidx.compose.material3.BasicAlertDialog.<anonymous> (AlertDialog.kt:150)")
                    }
                    // The dialog label string is read from resources on each recomposition and is
                    // also the key for the remembered semantics lambda below.
                    val dialog = ComposeUtils.getString(R.string.m3c_dialog, composer)
                    // Passes DialogSizes.minWidth and maxWidth, with NaN for the other two bounds,
                    // to the helper that wraps the caller's modifier.
                    val modifier = androidx.compose.foundation.layout.c_2.o(arg1 as Modifier, DialogSizes.minWidth, Float.NaN, DialogSizes.maxWidth, Float.NaN)
                    val well = composer.changed(dialog)
                    var composableLambda2 = composer.rememberedValue()
                    // The semantics lambda is recreated only when the label changes, so an
                    // unchanged label keeps the same lambda instance and modifier.
                    if (well || composableLambda2 === Composer.Companion.Empty) {
                        composableLambda2 = SemanticsLambda(dialog, 1)
                        composer.updateRememberedValue(composableLambda2)
                    }
                    val modifier2 = modifier.then(SemanticsModifiers.semantics(emptyModifier, false, composableLambda2 as OneArgFunction<Any?, Any?>))
                    val rememberComposableLambda = arg2 as ComposableFunction2<Composer, Int, Any?>
                    val measurePolicy = BoxPolicies.boxPolicy(nk1.F, true)
                    // The compound key hash is captured before the node starts so it can be
                    // compared with the value remembered in the node.
                    val applier = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val applyLayoutRequest = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, modifier2)
                    val rememberedValue = NodeSetters.nodeConstructor
                    // invalidApplier is called when the current applier is not an Applier;
                    // execution then continues to startReusableNode.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode lets a recycled group reuse its node. createNode runs only
                    // while inserting; otherwise useNode takes the existing node from the slot
                    // table.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rememberedValue)
                    } else {
                        composer.useNode()
                    }
                    // The setters that follow write the policy, locals, key hash and modifier onto
                    // the current node through this updater view of the same composer.
                    val composer2 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(composer2, applyLayoutRequest, NodeSetters.setLocals)
                    val blockHash = NodeSetters.setKeyHash
                    // The key hash is applied only on insertion or when the remembered hash
                    // differs, so an unchanged node does no extra work.
                    if (composer2.inserting || composer2.rememberedValue() != applier) {
                        NodeHelpers.applyKeyHash(applier, composer2, applier, blockHash)
                    }
                    // The modifier is set last, after the policy and locals, using the
                    // materialized chain computed before the node began.
                    Updater.set_impl_2(composer2, materialized, NodeSetters.setModifier)
                    // The caller's content runs between node setup and endNode, so everything it
                    // emits becomes a child of this box node.
                    rememberComposableLambda.invoke(composer, 0)
                    // endNode must follow the children; without it the node group stays open and
                    // the enclosing slot structure goes out of balance.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_BUTTON_CONTENT -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1327513942, changed, -1, "androidx.compose.material3.Button.<anonymous>.<anonymous> (Button.kt:139)")
                    }
                    // Applies ButtonSizes.minWidth and minHeight to the empty modifier first, then
                    // the caller's PaddingValues.
                    val modifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a(emptyModifier, ButtonSizes.minWidth, ButtonSizes.minHeight), arg1 as PaddingValues)
                    val arrangement = Arrangements.center
                    val content = arg2 as ComposableFunction3<RowScopeImpl, Composer, Int, Any?>
                    // A centred row policy is used, so the button content is laid out horizontally
                    // inside the single node created below.
                    val rowPolicy = RowPolicies.rowPolicy(arrangement, verticalAlignment, composer, 54)
                    val applier = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val applyLayoutRequest = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, modifier)
                    val rememberedValue = NodeSetters.nodeConstructor
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rememberedValue)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer2, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(composer2, applyLayoutRequest, NodeSetters.setLocals)
                    val blockHash = NodeSetters.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != applier) {
                        NodeHelpers.applyKeyHash(applier, composer2, applier, blockHash)
                    }
                    Updater.set_impl_2(composer2, materialized, NodeSetters.setModifier)
                    // The row content receives the shared RowScopeImpl instance with change flags
                    // of 6.
                    content.invoke(rowScope, composer, 6)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_TEXT_STYLE -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1066563262, changed, -1, "androidx.compose.material3.MaterialTheme.<anonymous> (MaterialTheme.kt:68)")
                    }
                    // Passes the typography's default style and the caller's content through to
                    // provideStyle with no further change.
                    TextComposables.provideStyle((arg1 as Typography).defaultStyle, arg2 as ComposableFunction2<Composer, Int, Any?>, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_TAB_ROW_CONTENT -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1621992604, changed, -1, "androidx.compose.material3.TabRowWithSubcomposeImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabRow.kt:994)")
                    }
                    (arg1 as ComposableFunction3<List<Any?>, Composer, Int, Any?>).invoke(arg2 as List<Any?>, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_NODE_REUSABLE_CONTENT -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1750409193, changed, -1, "androidx.compose.ui.layout.LayoutNodeSubcompositionsState.subcompose.<anonymous>.<anonymous>.<anonymous> (SubcomposeLayout.kt:493)")
                    }
                    // Reads the visible flag from the subcompose state on each recomposition. The
                    // value must be a Boolean, or the cast fails.
                    val hoursSize = (arg1 as SubcomposeState).visible.value as Boolean
                    val rememberComposableLambda = arg2 as ComposableFunction2<Composer, Int, Any?>

                    // The reusable group is keyed by the visibility flag, so a flip between true
                    // and false starts a different group rather than reusing slots.
                    composer.startReusableGroup(207, hoursSize)
                    val visibilityChanged = composer.changed(hoursSize)
                    composer.startReplaceGroup(-869707859)
                    // Only a visible state composes the content; a hidden state composes nothing
                    // inside this group.
                    if (hoursSize) {
                        rememberComposableLambda.invoke(composer, 0)
                    } else {
                        // Deactivates the rest of the group, passing whether the flag changed
                        // since the last composition.
                        composer.deactivateToEndGroup(visibilityChanged)
                    }
                    composer.endReplaceGroup()
                    composer.endReusableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_POPUP_CONTENT -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1302892335, changed, -1, "androidx.compose.ui.window.Popup.<anonymous>.<anonymous>.<anonymous> (AndroidPopup.android.kt:321)")
                    }
                    // The popup node starts from a semantics modifier that carries popupMarker.
                    val dialogLayout = SemanticsModifiers.semantics(emptyModifier, false, PopupSemantics.popupMarker)
                    val securePopupWrapper = arg1 as PopupWrapper
                    val securePopupWrapper2 = composer.changedInstance(securePopupWrapper)
                    var composableLambda2 = composer.rememberedValue()
                    // The position lambda is rebuilt only when the wrapper instance changes, so
                    // the same wrapper keeps a stable callback.
                    if (securePopupWrapper2 || composableLambda2 === Composer.Companion.Empty) {
                        composableLambda2 = PopupPositionLambda(securePopupWrapper, 1)
                        composer.updateRememberedValue(composableLambda2)
                    }
                    val securePopupWrapper3 = androidx.compose.ui.layout.a_2.k(dialogLayout, composableLambda2 as OneArgFunction<Any?, Any?>)
                    // Maps canCalculatePosition to 1f or 0f.
                    val securePopupWrapper4 = if (securePopupWrapper.canCalculatePosition) 1.0f else 0.0f
                    // At 1f the modifier is used as is. At 0f it is passed through one more call
                    // that takes that value, so the extra wrapping is added only before the
                    // position is known.
                    val securePopupWrapper5 = if (securePopupWrapper4 == 1.0f) {
                        securePopupWrapper3
                    } else {
                        androidx.compose.ui.graphics.a_2.o(securePopupWrapper3, 0.0f, 0.0f, securePopupWrapper4, 0.0f, 0.0f, null, true, 126971)
                    }
                    // The inner content lambda wraps the captured State and is remembered under a
                    // fixed key, so it is not recreated on each recomposition.
                    val rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(606497925, true, PopupContentLambda(arg2 as State<*>, 2), composer, 54)
                    val measurePolicy = SimpleLayoutPolicy.INSTANCE
                    val applier = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val applyLayoutRequest = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, securePopupWrapper5)
                    val rememberedValue = NodeSetters.nodeConstructor
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rememberedValue)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(composer2, applyLayoutRequest, NodeSetters.setLocals)
                    val blockHash = NodeSetters.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != applier) {
                        NodeHelpers.applyKeyHash(applier, composer2, applier, blockHash)
                    }
                    Updater.set_impl_2(composer2, materialized, NodeSetters.setModifier)
                    // The content runs inside the node with change flags of 6, after the policy,
                    // locals, key hash and modifier are set.
                    rememberComposableLambda.invoke(composer, 6)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_DIALOG_HOST_CONTENT -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-497631156, changed, -1, "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)")
                    }
                    val dialogHostState = arg1 as DialogHostState
                    val navBackStackEntry = arg2 as NavBackStackEntry
                    // Forwards the back stack entry to the host's content. This branch adds no
                    // node of its own.
                    dialogHostState.content.invoke(navBackStackEntry, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_OWNERS_PROVIDER -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-52928304, changed, -1, "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:51)")
                    }
                    // arg1 must be a SaveableStateHolder. It is passed to provideSaveableState
                    // together with the content so the content composes with that holder.
                    val stateHolder = (arg1 as SaveableStateHolder)
                    val composableLambda = arg2 as ComposableFunction2<Composer, Int, Any?>
                    ComposeUtils.provideSaveableState(stateHolder, composableLambda, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_NAV_HOST_CONTENT -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1263531443, changed, -1, "androidx.navigation.compose.NavHost.<anonymous>.<anonymous> (NavHost.kt:693)")
                    }
                    val it = arg1 as NavBackStackEntry
                    // The entry's destination must be a ComposableDestination, or this cast fails.
                    val viewModel3 = it.destination as ComposableDestination
                    val contentScope = arg2 as AnimatedContentScope
                    // The destination's content receives both the animation scope and the entry.
                    viewModel3.content.invoke(contentScope, it, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_USAGE_DEBUG_CARD -> {
                // This mask also checks bit 3. For example, changed = 2 gives 2 and 11 = 2, which
                // skips, while changed = 10 gives 10 and 11 = 10, which recomposes.
                if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1418043264, changed, -1, "com.oblatia.app.ui.debug.UsageDebugCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugUsageScreen.kt:410)")
                    }
                    // The row places its children 2f apart: first the icon, then the status text.
                    val arrangement = Arrangements.spacedBy(2f)
                    val chartData = arg1 as ImageVector
                    val usageItem = arg2 as UsageItem
                    val modifier = RowPolicies.rowPolicy(arrangement, verticalAlignment, composer, 54)
                    val applier = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val applyLayoutRequest = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, emptyModifier)
                    val rememberedValue = NodeSetters.nodeConstructor
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rememberedValue)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer2, modifier, NodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(composer2, applyLayoutRequest, NodeSetters.setLocals)
                    val blockHash = NodeSetters.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != applier) {
                        NodeHelpers.applyKeyHash(applier, composer2, applier, blockHash)
                    }
                    val setDispatcher = NodeSetters.setModifier
                    Updater.set_impl_2(composer2, materialized, setDispatcher)
                    // Pads the icon with 12f. The icon uses ChartColors.defaultColor, the same
                    // colour as the text below.
                    val padding = androidx.compose.foundation.layout.c_2.m(emptyModifier, 12f)
                    val applyLayoutRequest2 = ChartColors.defaultColor
                    CardText.icon(chartData, "活动类型", padding, applyLayoutRequest2, composer, 3504, 0)
                    // Each label choice opens its own replaceable group with a distinct key, so
                    // switching between offline and online replaces the group.
                    val rememberLazyListState = (if (usageItem.offline) {
                        composer.startReplaceableGroup(-861227970)
                        R.string.offline_label
                    } else {
                        composer.startReplaceableGroup(-861227926)
                        R.string.online_label
                    })
                    val stringResource = StringResources.stringResource(rememberLazyListState, composer)
                    // The group is closed only after stringResource, so the resource lookup
                    // belongs to whichever group was opened.
                    composer.endReplaceableGroup()
                    TextComposables.text(stringResource, null, applyLayoutRequest2, p01.i0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_OFFLINE_TIMER_TYPE -> {
                if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1221097224, changed, -1, "com.oblatia.app.ui.offlinetimer.OfflineTimerScreen.<anonymous> (OfflineTimerScreen.kt:70)")
                    }
                    val context = arg1 as ClickAction<Any?>
                    val selectedIndex = arg2 as MutableState<*>
                    // Builds the column policy that holds the top bar and the row of two choices
                    // composed below.
                    val modifier = ColumnPolicies.columnPolicy(Arrangements.top, nk1.R, composer, 0)
                    val applier = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val applyLayoutRequest = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, emptyModifier)
                    val rememberedValue = NodeSetters.nodeConstructor
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rememberedValue)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = Updater.constructor_impl(composer)
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.set_impl_2(composer3, modifier, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    Updater.set_impl_2(composer3, applyLayoutRequest, setLocals)
                    val blockHash = NodeSetters.setKeyHash
                    if (composer3.inserting || composer3.rememberedValue() != applier) {
                        NodeHelpers.applyKeyHash(applier, composer3, applier, blockHash)
                    }
                    val setDispatcher = NodeSetters.setModifier
                    Updater.set_impl_2(composer3, materialized, setDispatcher)
                    // The top bar's action lambda wraps the captured click action, so presses are
                    // handed to that ClickAction.
                    TopBars.topBar(OfflineTimerParts.title, null, ComposableLambdaKt.composableLambda(composer, 1390535560, true, OfflineTimerLambda(context, 0)), null, 0.0f, null, null, composer, 390, 250)
                    val paddedModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.c_2.f(emptyModifier), 16f, 0.0f, 2)
                    val spacing = 8f
                    // The row modifier comes from the padded, full-width base with a bottom inset
                    // of the same 8f used as the row spacing.
                    val modifier2 = androidx.compose.foundation.layout.b_2.q(paddedModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), nk1.O, composer, 6)
                    val applier2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val applyLayoutRequest2 = composer.currentCompositionLocalMap
                    val materialized2 = composeadapters.k_2.F(composer, modifier2)
                    // The inner row node reuses the node constructor and setter values from the
                    // column. Only its policy, locals, key hash and modifier differ.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rememberedValue)
                    } else {
                        composer.useNode()
                    }
                    // Sets the row's measure policy and locals in one helper call and returns the
                    // updater used for the key hash and modifier steps.
                    val composer5 = NodeHelpers.setPolicyAndLocals(composer, rowPolicy, setMeasurePolicy, applyLayoutRequest2, setLocals)
                    if (composer5.inserting || composer5.rememberedValue() != applier2) {
                        NodeHelpers.applyKeyHash(applier2, composer5, applier2, blockHash)
                    }
                    Updater.set_impl_2(composer5, materialized2, setDispatcher)
                    val stringResource2 = StringResources.stringResource(R.string.timer_label, composer)
                    // The first option is shown as selected only when the state holds 0; the
                    // second checks for 1. Any other value leaves both options unselected.
                    val discreteEventLog = (selectedIndex.value as Number).toInt() == 0
                    composer.startReplaceableGroup(2001030436)
                    val invalid = composer.changed(selectedIndex)
                    val it = composer.rememberedValue()
                    // The callback is recreated only when the selection state object changes, so
                    // recompositions with the same state reuse the remembered callback.
                    val function0 = (if (invalid || it === Composer.Companion.Empty) {
                        SelectionCallbacks.create(10, selectedIndex, composer)
                    } else {
                        it
                    }) as ClickAction<Any?>
                    composer.endReplaceableGroup()
                    // Both options use weight 1.0f in the row, so they share its width equally.
                    bi1.z(stringResource2, "⏱️", discreteEventLog, function0, WeightModifiers.weight(rowScope, 1.0f), composer, 48, 0)
                    val stringResource3 = StringResources.stringResource(R.string.countdown_label, composer)
                    val z2 = (selectedIndex.value as Number).toInt() == 1
                    composer.startReplaceableGroup(2001030821)
                    val invalid2 = composer.changed(selectedIndex)
                    val rememberedValue2 = composer.rememberedValue()
                    val properties = (if (invalid2 || rememberedValue2 === Composer.Companion.Empty) {
                        // Built the same way as the first option's callback, but with 11 instead
                        // of 10.
                        SelectionCallbacks.create(11, selectedIndex, composer)
                    } else {
                        rememberedValue2
                    }) as ClickAction<Any?>
                    composer.endReplaceableGroup()
                    bi1.z(stringResource3, "⏰", z2, properties, WeightModifiers.weight(rowScope, 1.0f), composer, 48, 0)
                    // 结束两层布局节点，并返回是否正在追踪
                    if (NodeHelpers.finishNodes(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_APP_CATEGORIZATION -> {
                if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1162339649, changed, -1, "com.oblatia.app.ui.screens.CategoriesScreen.<anonymous>.<anonymous> (CategoriesScreen.kt:75)")
                    }
                    // The state is read on each recomposition, so when it becomes false the dialog
                    // simply drops out of the composition.
                    val booleanValue = (arg1 as State<Boolean>).value
                    if (booleanValue) {
                        val categoriesViewModel = arg2 as CategoriesViewModel
                        // The dialog's dismiss lambda wraps the categories view model, and the
                        // dialog body comes from CategoriesParts.dialogContent.
                        StringResources.dialog(CategoryDialogLambda(categoriesViewModel, 0), null, false, null, null, CategoriesParts.dialogContent, composer, 196608, 30)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            KIND_HOME_SCREEN -> {
                if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1608703563, changed, -1, "com.oblatia.app.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:300)")
                    }
                    // arg1 must be a Context and arg2 the raw category name. The displayed text is
                    // the localized name, with the size passed through scaledTextSize.
                    TextComposables.text(DateLocalizer.getLocalizedCategoryName(arg1 as Context, (arg2 as String)), null, 0L, ScalingFactorUtils.scaledTextSize(p01.i0(14), composer), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any kind that matches no branch above reaches this one. The two-argument entry
                // keeps kinds 1 and 15 away, so here it serves values outside 0 to 16.
                if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1468642853, changed, -1, "com.oblatia.app.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:873)")
                    }
                    // The click handler wraps the settings controller and the captured
                    // MutableState, and the button body comes from SettingsParts.buttonContent.
                    ShapeRenderer.draw(ActionDispatcher(26, arg1 as SettingsController, arg2 as MutableState<*>), null, false, null, null, null, null, null, null, SettingsParts.buttonContent, composer, 805306368, 510)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Kind values are shared by both invoke methods. The measure-scope and category-click values
     * are handled only by the two-argument invoke, and the settings button has no named value.
     */
    companion object {
        /**
         * Item content for lazy layouts. It keeps the item's stored index in step with its key and
         * registers a dispose effect keyed on that key.
         */
        private const val KIND_CACHED_ITEM_CONTENT = 0
        /**
         * Must be called as a measure function with a SubcomposeMeasureScope and Constraints; it
         * returns arg2's MeasureResult.
         */
        private const val KIND_MEASURE_SCOPE = 1
        private const val KIND_LAZY_SAVEABLE_STATE = 2
        private const val KIND_DIALOG_CONTENT = 3
        private const val KIND_BUTTON_CONTENT = 4
        private const val KIND_TEXT_STYLE = 5
        private const val KIND_TAB_ROW_CONTENT = 6
        private const val KIND_NODE_REUSABLE_CONTENT = 7
        private const val KIND_POPUP_CONTENT = 8
        private const val KIND_DIALOG_HOST_CONTENT = 9
        private const val KIND_OWNERS_PROVIDER = 10
        private const val KIND_NAV_HOST_CONTENT = 11
        private const val KIND_USAGE_DEBUG_CARD = 12
        private const val KIND_OFFLINE_TIMER_TYPE = 13
        private const val KIND_APP_CATEGORIZATION = 14
        /**
         * Must be called with an id Number and a category name String. It launches a coroutine and
         * returns Unit without composing anything.
         */
        private const val KIND_CATEGORY_CLICK = 15
        private const val KIND_HOME_SCREEN = 16
    }
}
