/*
 * Renders content for several Compose call sites from one four-argument function object. Kind
 * chooses the branch, and first, second and third hold that branch's captured values. Kind 0 draws
 * a navigation destination inside an AnimatedContentScope. Every other kind goes through
 * renderItem, which renders one lazy-list item by index: a category tab, a session user row, a
 * timer row or a language entry. Each branch casts its captured values, so pairing a kind with the
 * wrong values fails with a ClassCastException.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composeadapters.ComposableLambdaKt.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import app.session.DailyStatsEntity
import app.ui.compose6.ComposeLambda
import app.ui.rewardpunishment.CategoryTab
import app.ui.screens.AppUsageState
import app.ui.screens.StartTimerAction
import app.ui.screens.StopTimerAction
import app.ui.screens2.CoroutineHelpers
import app.ui.screens2.LanguageSelectionItem
import c8.u_2
import com.google.android.gms.internal.ads.bi1
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import com.oblatia.app.ui.offlinetimer.OfflineTimerViewModel
import com.oblatia.app.utils.LocaleUtils
import kotlin.jvm.internal.Lambda
import navhost.ComposeScreen
import kotlinx.coroutines.scope.g0

class ItemContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(4),
    (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Storage order differs from parameter order: profiles becomes second and profileSummary
     * becomes third, which is how branch 2 reads them.
     */
    constructor(list: List<*>, profileSummary: State<*>, profiles: State<*>) :
        this(list, profiles, profileSummary, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (kind == 0) {
            val scope = p1 as AnimatedContentScope
            var h = p2 as NavBackStackEntry?
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            if (isTraceInProgress()) {
                traceEventStart(
                    820763100, changed, -1,
                    "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:680)"
                )
            }
            // Unless the MutableState in second reads true, h is replaced by the last back-stack
            // entry equal to it. An entry already gone from the back stack therefore becomes null
            // and draws nothing.
            if (!ComposeScreen.booleanValue(second as MutableState<*>)) {
                h = (third as State<List<NavBackStackEntry>>).value
                    .lastOrNull { it == h }
            }
            // Only a non-null entry is rendered. It is paired with the SaveableStateHolder in
            // first and a remembered ComposeLambda of kind 11 that captures the entry and the
            // scope.
            if (h != null) {
                g0.i(
                    h,
                    first as SaveableStateHolder,
                    rememberComposableLambda(-1263531443, true, ComposeLambda(11, h, scope), composer, 54),
                    composer,
                    384
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return Unit
        }
        renderItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    /**
     * Works out which parameters changed and may skip the whole item. Otherwise it renders the
     * item at index from the list in first according to kind, wrapped in trace events when tracing
     * is on.
     */
    fun renderItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change flags for the scope and index parameters
        var dirty = changed
        // Bits 1–2 describe scope. When the caller left them at zero, the composer is asked,
        // giving 4 for changed or 2 for same. Bits 4–5 play the same role for index just below,
        // with 32 or 16.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips only when bit 0 is clear, bits 1, 4 and 7 are set and the composer allows
        // skipping. Example: changed = 128 with scope and index unchanged gives dirty = 128 or 2
        // or 16 = 146, and 146 and 0x93 = 146, so the item is skipped. With changed = 0, dirty is
        // 18 and rendering goes on.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // kind selects which list's item content is rendered
        when (kind) {
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                    )
                }
                val category = (first as List<AppCategoryEntity>)[index]
                // A tab is selected when its id matches the id of the entity in second. A null
                // second yields a null id for the comparison.
                val selected = (second as AppCategoryEntity?)?.id == category.id
                // The click handler is kept in the composition and rebuilt only when the callback
                // instance or the category changed, or when the slot still holds Composer.Empty.
                // Recompositions otherwise reuse the same lambda.
                composer.startReplaceableGroup(-1878279723)
                val onCategory = third as (Any?) -> Any?
                val invalid = composer.changedInstance(onCategory) or composer.changed(category)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = { onCategory(category) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                CategoryTab(category, selected, onClick as () -> Unit, composer, (dirty and 0xe) shr 3 and 0xe)
            }

            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1091073711, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                    )
                }
                val summary = (first as List<AppSessionUserEntity>)[index]
                val itemFlags = (dirty and 0x70) or (dirty and 0xe)
                // Finds the category whose id equals the row's catId in the state held by third,
                // or null if none matches.
                val selectedProfileId = (third as State<List<AppCategoryEntity>>).value
                    .firstOrNull { it.id == summary.catId }
                val catId = summary.catId
                val profileColors = listOf(
                    Color((-62602949385256960L).toULong()),
                    Color((-50472737675673600L).toULong()),
                    Color((-114349209288704L).toULong()),
                    Color((-28103860803338240L).toULong()),
                    Color((-3303800513232896L).toULong()),
                    Color((-71849975318839296L).toULong()),
                    Color((-22836341112832L).toULong()),
                    Color((-37905354129932288L).toULong()),
                    Color((-44897960319778816L).toULong()),
                    Color((-6440513913749504L).toULong())
                )
                // Picks a colour by catId modulo the ten entries. For example, catId 13 gets index
                // 3, so categories ten apart share a colour.
                val color = profileColors[catId % profileColors.size]
                CoroutineHelpers.SessionUserRow(
                    summary,
                    selectedProfileId,
                    color,
                    index + 1,
                    (second as State<List<*>>).value,
                    composer,
                    itemFlags shr 6 and 0xe or 0x8000
                )
            }

            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                    )
                }
                val stats = (first as List<DailyStatsEntity>)[index]
                val appInfo = stats.category
                val label = stats.primaryValue
                val group = stats.secondaryValue
                val viewModel = second as OfflineTimerViewModel
                // isRunning is true only when timerStates holds an entry for the category id with
                // isRunning set; a missing entry counts as not running. spent is that same map
                // entry, or null when absent.
                val isRunning = (viewModel.timerStates.value as Map<Int, AppUsageState>)[appInfo.id]?.isRunning == true
                val spent = (viewModel.timerStates.value as Map<Int, AppUsageState>)[stats.category.id]
                val context = third as Context
                // The start and stop actions each capture the view model, this stats row and the
                // context from third.
                val onStart = StartTimerAction(viewModel, stats, context)
                val onStop = StopTimerAction(viewModel, stats, context)
                bi1.l(
                    appInfo,
                    label,
                    group,
                    isRunning,
                    spent,
                    onStart,
                    onStop,
                    viewModel,
                    composer,
                    16777216
                )
            }

            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                    )
                }
                val language = (first as List<LocaleUtils.Language>)[index]
                // The entry is selected when the string in second equals this language's code.
                val selected = (second as String?) == language.code
                // Uses the same remember pattern as the category branch, keyed on the callback
                // instance and the language.
                composer.startReplaceableGroup(922184386)
                val onLanguage = third as (Any?) -> Any?
                val invalid = composer.changedInstance(onLanguage) or composer.changed(language)
                var onLanguageSelected = composer.rememberedValue()
                if (invalid || onLanguageSelected === Composer.Empty) {
                    onLanguageSelected = { onLanguage(language) }
                    composer.updateRememberedValue(onLanguageSelected)
                }
                composer.endReplaceableGroup()
                LanguageSelectionItem(
                    language,
                    selected,
                    onLanguageSelected as () -> Unit,
                    composer,
                    (dirty and 0xe) shr 3 and 0xe
                )
                // g0.f runs after every language except the one u_2.k2 returns for
                // LocaleUtils.languages.
                if (language != u_2.k2(LocaleUtils.languages)) {
                    g0.f(null, 0.0f, 0L, composer, 0, 7)
                }
            }
        }
        // Closes whichever branch's trace event was started above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
