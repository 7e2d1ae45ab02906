/*
 * Renders one composable content picked by kind from a single State. Kinds 0 and 2 call the
 * state's value as a composable. Kind 1 wraps a kind 0 instance and hands it, with a modifier, to
 * another composable. Kinds 3 to 8 draw card labels whose color depends on a flag read from the
 * state. All remaining kinds render nickname text for the login screen, chosen by login type.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import app.stats.LoginType
import app.ui.screens2.CoroutineHelpers
import app.ui.screens2.LoginScreenStates
import app.ui.usage.CardText
import app.ui.usage.ColorSchemeLocal
import app.ui.usage.TextComposables
import app.ui.usage.ThemeColors
import categories.AppCategoryUpdater
import colors.ChartColors
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.gplay.R
import icons.TimeIcons
import kotlin.jvm.internal.Lambda
import modifier.ModifierCompanion
import properties.ModifierProperties
import resources.StringResources
import screens.ComposeScreen

/**
 * 按 kind 分派的可组合内容
 */
class ComposeContentLambda(
    val state: State<*>,
    val kind: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is never used; each branch passes its own fixed mask values to
     * the calls it makes.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The state's value must be a (Composer, Int) -> Unit. Reading it during composition
            // subscribes to the state, so the content switches when a new lambda is stored.
            0 ->
                (state.value as (Composer, Int) -> Unit)(composer, 0)
            // The inner content is a new instance with kind 0 over the same state, so it reads
            // state.value itself when invoked.
            1 ->
                p01.I(
                    ModifierProperties.withProperties(ModifierCompanion.instance, false, AppUsageChange.propertiesBlock),
                    ComposeContentLambda(state, 0),
                    composer,
                    48,
                    0,
                )
            // Draws the same content as kind 0 and passes changed as 0.
            2 -> {
                val local: ProvidableCompositionLocal<*> = CategoriesRefreshLambda.compositionLocal
                (state.value as (Composer, Int) -> Unit)(composer, 0)
            }
            // Kinds 3 to 5 share one pattern. The color is ChartColors.activeTint when readFlag on
            // the state is true; otherwise it is a literal constant specific to each card.
            3 ->
                CardText.render(
                    TimeIcons.diagnoseIcon(),
                    "诊断总使用数据",
                    null,
                    if (CoroutineHelpers.readFlag(state)) {
                        // The active tint comes from a shared object, so every card that is true
                        // shows the same color.
                        ChartColors.activeTint
                    } else {
                        -62602949385256960L
                    },
                    composer,
                    48,
                    4,
                )
            // Same structure as kind 3, with the aggregate icon and its own fallback constant.
            4 ->
                CardText.render(
                    AppCategoryUpdater.aggregateIcon(),
                    "重新聚合数据",
                    null,
                    if (CoroutineHelpers.readFlag(state)) {
                        ChartColors.activeTint
                    } else {
                        -50472737675673600L
                    },
                    composer,
                    48,
                    4,
                )
            // Same structure as kind 3, with the cleanup icon and its own fallback constant.
            5 ->
                CardText.render(
                    ComposeScreen.cleanupIcon(),
                    "清理错误数据",
                    null,
                    if (CoroutineHelpers.readFlag(state)) {
                        ChartColors.activeTint
                    } else {
                        -185671436206080L
                    },
                    composer,
                    48,
                    4,
                )
            // Unlike kinds 3 to 5, the false branch reads the theme through composer.consume. The
            // color therefore follows whatever ColorSchemeLocal provides above this point.
            6 ->
                CardText.render(
                    TimeIcons.refreshIcon(),
                    "刷新",
                    null,
                    if (CoroutineHelpers.readFlag(state)) {
                        ChartColors.activeTint
                    } else {
                        (composer.consume(ColorSchemeLocal.colorScheme) as ThemeColors).inactiveColor
                    },
                    composer,
                    48,
                    4,
                )
            // Casts state.value directly to Boolean instead of calling readFlag. Both branches use
            // theme colors, and the mask passed is 0 rather than 48.
            7 ->
                CardText.render(
                    CoroutineHelpers.editIcon(),
                    StringResources.getString(R.string.edit_mode, composer),
                    null,
                    if (state.value as Boolean) {
                        (composer.consume(ColorSchemeLocal.colorScheme) as ThemeColors).activeColor
                    } else {
                        (composer.consume(ColorSchemeLocal.colorScheme) as ThemeColors).inactiveColor
                    },
                    composer,
                    0,
                    4,
                )
            // Uses the same icon and label as kind 6, but the flag comes from state.value cast to
            // Boolean, which throws if the state holds another type.
            8 ->
                CardText.render(
                    TimeIcons.refreshIcon(),
                    "刷新",
                    null,
                    if (state.value as Boolean) {
                        ChartColors.activeTint
                    } else {
                        (composer.consume(ColorSchemeLocal.colorScheme) as ThemeColors).inactiveColor
                    },
                    composer,
                    48,
                    4,
                )
            // The label is localized only for SMS_CODE login; every other login type gets the
            // literal string.
            9 ->
                TextComposables.render(
                    if (LoginScreenStates.uiState(state).loginType == LoginType.SMS_CODE) {
                        StringResources.getString(R.string.login_nickname_optional, composer)
                    } else {
                        "昵称（可选）"
                    },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
            else ->
                TextComposables.render(
                    if (LoginScreenStates.uiState(state).loginType == LoginType.SMS_CODE) {
                        // Any kind above 9, or any negative kind, reaches this branch and renders
                        // the placeholder text, localized only for SMS_CODE.
                        StringResources.getString(R.string.login_nickname_placeholder, composer)
                    } else {
                        "设置您的昵称"
                    },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070,
                )
        }
    }
}
