/*
 * Composable body shared by three screens, with the variant fixed by whichever constructor was
 * used. invoke casts the receiver, composer and changed flags for its variant and skips when the
 * flags and composer allow. Otherwise it emits its layout between trace markers. Variant 0 emits a
 * row of two buttons in a lazy item, variant 1 lays out a padded list filled by
 * UnifiedUpdateListContent, and variant 2 emits the account management column. Each branch reads
 * its slots back in the roles its constructor stored them in, so constructors and invoke must
 * change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.debug

import actions.ContextActionLambda
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composeadapters.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.data.entity.UserEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import content.UnifiedUpdateListContent
import handlers.DataCollectionActionLambda
import app.ui.usage.m5_2
import kotlin.jvm.internal.Lambda
import model.AccountUiState
import widgets.AccountComposables

/**
 * Composable lambda shared by three screens; [variant] selects the body and
 * what the captured values mean.
 */
class DebugScreenContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once by a constructor to 0, 1 or 2; invoke handles any value other than 0 and 1 like 2.
     */
    @JvmField val variant: Int
    /**
     * The six slots are untyped, and each branch casts them back, so a value stored under the
     * wrong role fails with a ClassCastException during composition.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(
        context: Context?,
        primaryState: MutableState<*>?,
        firstEnabledState: MutableState<*>?,
        coroutineScope: kotlinx.coroutines.CoroutineScope?,
        secondBusyState: MutableState<*>?,
        actionState: MutableState<*>?
    ) : super(3) {
        // The coroutine scope goes into sixth and the two later states into fourth and fifth, so
        // slot order differs from parameter order.
        variant = 0
        first = context
        second = primaryState
        third = firstEnabledState
        sixth = coroutineScope
        fourth = secondBusyState
        fifth = actionState
    }

    constructor(
        firstState: State<*>?,
        secondState: State<*>?,
        thirdState: State<*>?,
        context: Context?,
        viewModel: DebugUnifiedUpdateViewModel?,
        fourthState: State<*>?
    ) : super(3) {
        // Context goes into first and the three leading states shift into second to fourth; invoke
        // passes them on in that shifted order.
        variant = 1
        second = firstState
        third = secondState
        fourth = thirdState
        first = context
        fifth = viewModel
        sixth = fourthState
    }

    constructor(
        accountState: AccountUiState?,
        user: UserEntity?,
        loggedInFirstAction: Function0<*>?,
        loggedInSecondAction: Function0<*>?,
        loggedOutAction: Function0<*>?,
        accountStateAction: Function0<*>?
    ) : super(3) {
        // Account state, user and the four callbacks are stored in parameter order.
        variant = 2
        first = accountState
        second = user
        third = loggedInFirstAction
        fourth = loggedInSecondAction
        fifth = loggedOutAction
        sixth = accountStateAction
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Read once for all branches: variant 0 and variant 2 build their modifiers from it, while
        // variant 1 starts from c_2.c instead.
        val baseModifier = m0.k_2.b
        when (variant) {
            0 -> {
                // The lazy item scope receiver must not be null.
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Runs the body unless the masked flags equal 16 while the composer is skipping.
                // Changed 16 gives 16 and 0x51 = 16, so the row is skipped; changed 17 gives 17,
                // so it is emitted again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(437164902, changed, -1,
                                "com.oblatia.app.ui.debug.DebugDataCollectionScreen.<anonymous>.<anonymous>.<anonymous> (DebugDataCollectionScreen.kt:167)")
                    }
                    val fillWidth = androidx.compose.foundation.layout.c_2.f(baseModifier)
                    val spacing = s.i_2.h(8f)
                    val context = first as Context?
                    val primaryState = second as MutableState<*>?
                    val firstEnabledState = third as MutableState<*>?
                    val coroutineScope = sixth as kotlinx.coroutines.CoroutineScope?
                    val secondBusyState = fourth as MutableState<*>?
                    val actionState = fifth as MutableState<*>?
                    val rowPolicy = s.t0_2.a(spacing, nk1.O, composer, 6)
                    // Node emission order matters. First the key hash, local map and materialized
                    // modifier are captured, and the code fails through invalidApplier if the
                    // applier is not an Applier. Then a reusable node is started and created when
                    // inserting, or reused otherwise.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, fillWidth)
                    val nodeFactory = j1.f_2.b
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Writes the row policy, local map and modifier into the node. The key hash is
                    // written only when inserting, or when the remembered value differs from the
                    // current one.
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updater, rowPolicy, j1.f_2.e)
                    Updater.set_impl_2(updater, localMap, j1.f_2.d)
                    val setKeyHash = j1.f_2.f
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        k.j_2.x(keyHash, updater, keyHash, setKeyHash)
                    }
                    Updater.set_impl_2(updater, materialized, j1.f_2.c)
                    val rowScope = s.x0_2.a
                    // First button: enabled only when p01.H(primaryState) is true and
                    // firstEnabledState holds true. Because && short-circuits, the !! on
                    // firstEnabledState runs only after the first test passes, and it then throws
                    // if that state is null.
                    l6.a_2.c(ContextActionLambda(context, 1), s.w0_2.a(rowScope, 1.0f),
                            p01.H(primaryState) && firstEnabledState!!.value as Boolean, null, null, null, null, null, null,
                            DataCollectionSingletons.firstButtonContent, composer, 805306368, 504)
                    // Second button: enabled when p01.H(primaryState) is true and secondBusyState
                    // holds false, so it stays disabled while that state is true. Its content is a
                    // composableLambda around a StateButtonContentLambda that captures the same
                    // state.
                    l6.a_2.c(DataCollectionActionLambda(coroutineScope, primaryState, secondBusyState, context, actionState, 1),
                            s.w0_2.a(rowScope, 1.0f),
                            p01.H(primaryState) && !(secondBusyState!!.value as Boolean), null, null, null, null, null, null,
                            composableLambda(composer, 1928186107, true, StateButtonContentLambda(0, secondBusyState)),
                            composer, 805306368, 504)
                    // Closes the node started above; the start and end must stay paired, or the
                    // following siblings would nest inside this row.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val padding = receiver as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When the padding slot carries no information (bits 1 to 3 clear), asks the
                // composer whether padding changed and records 4 for changed or 2 for unchanged.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // Skips only when the result equals 18 while skipping. Incoming 16 with unchanged
                // padding gives 18 and skips; changed padding gives 20, and 20 and 0x5b = 16, so
                // the list is laid out again.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(792652806, changed, -1,
                                "com.oblatia.app.ui.debug.DebugUnifiedUpdateScreen.<anonymous> (DebugUnifiedUpdateScreen.kt:48)")
                    }
                    val paddedModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c,
                            padding)
                    val gap = 16f
                    // UnifiedUpdateListContent takes the slots in constructor parameter order
                    // (firstState, secondState, thirdState, context, viewModel, fourthState),
                    // which is why second to fourth come before first here.
                    s8.g0.g(androidx.compose.foundation.layout.b_2.n(paddedModifier, gap), null, null, false, s.i_2.h(gap),
                            null, null, false,
                            UnifiedUpdateListContent(second as State<*>?, third as State<*>?, fourth as State<*>?,
                                    first as Context?, fifth as DebugUnifiedUpdateViewModel?, sixth as State<*>?, 1),
                            composer, 24576, 238)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // The card scope receiver must not be null.
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same skip test as variant 0: masked flags of 16 while skipping leave the card
                // untouched.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-505728286, changed, -1,
                                "com.oblatia.app.ui.screens.AccountManagementCard.<anonymous> (SettingsScreen.kt:1380)")
                    }
                    val gap = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, gap)
                    val accountState = first as AccountUiState?
                    val user = second as UserEntity?
                    val loggedInFirstAction = third as Function0<*>?
                    val loggedInSecondAction = fourth as Function0<*>?
                    val loggedOutAction = fifth as Function0<*>?
                    val accountStateAction = sixth as Function0<*>?
                    val columnPolicy = s.p_2.a(s.i_2.c, nk1.R, composer, 0)
                    // Same node emission sequence as variant 0, using the column policy and the
                    // modifier padded by 16.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, paddedModifier)
                    val nodeFactory = j1.f_2.b
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updater, columnPolicy, j1.f_2.e)
                    Updater.set_impl_2(updater, localMap, j1.f_2.d)
                    val setKeyHash = j1.f_2.f
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        k.j_2.x(keyHash, updater, keyHash, setKeyHash)
                    }
                    Updater.set_impl_2(updater, materialized, j1.f_2.c)
                    // The title is emitted before and outside the groups below, so it appears in
                    // every account state.
                    val title = c4.k0_2.f0(R.string.account_management_title, composer)
                    val titleSize = p01.i0(18)
                    val titleWeight = t1.n_2.A
                    m5_2.b(title, androidx.compose.foundation.layout.b_2.q(baseModifier, 0.0f, 0.0f, 0.0f, gap, 7), 0L,
                            titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199728, 0, 131028)
                    // Replaceable group around the optional state section, so the slot table keeps
                    // one shape whether accountState is null or not; it is always ended below.
                    composer.startReplaceableGroup(-934531649)
                    if (accountState != null) {
                        AccountComposables.AccountStateSection(accountState, accountStateAction, composer, 0)
                        // Divider between the state section and the login section.
                        if (user != null || accountState.hasContent) {
                            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.g(baseModifier, gap),
                                    composer, 6)
                            s8.g0.f(null, 0.0f, 0L, composer, 0, 7)
                            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.g(baseModifier, gap),
                                    composer, 6)
                        }
                    }
                    composer.endReplaceableGroup()
                    // A null user, or one whose isLoggedIn is false, falls to the logged-out
                    // section, so exactly one login section is always emitted. Each branch has its
                    // own group key, so switching branches replaces content instead of reusing the
                    // other branch's slots.
                    if (user != null && user.isLoggedIn) {
                        composer.startReplaceableGroup(-934531134)
                        AccountComposables.LoggedInSection(user, loggedInFirstAction, loggedInSecondAction, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-934530887)
                        AccountComposables.LoggedOutSection(loggedOutAction, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        return Unit
    }
}
