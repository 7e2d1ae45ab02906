// Stand in for material3 functions under their R8 names in package i0, in lowered form (a set default-mask bit
// means the parameter takes the library default): x_2.b TopAppBar, s5_2.b TopAppBarDefaults.topAppBarColors
// (containerColor, titleContentColor), y0_2.c FilterChip, g2_2.a FilterChipDefaults.filterChipColors(container,
// label, selectedContainer, selectedLabel), a0_2.a ButtonDefaults.buttonColors(container, content,
// disabledContainer), r3_2.a CircularProgressIndicator, v3_2.a RadioButton.
// disabledContainer), r3_2.a CircularProgressIndicator, v3_2.a RadioButton, w4_2.d Tab's TabBaselineLayout(text, icon).
// disabledContainer), r3_2.a CircularProgressIndicator (r3_2.f its private CircularEasing, CubicBezierEasing(0.4, 0,
// 0.2, 1)), v3_2.a RadioButton.
package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composeadapters.asColor
import composeadapters.callComposable
import composeadapters.isDefault

object x_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
          windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?,
          composer: Composer, changed: Int, default: Int) {
        // Here changed is ignored, whereas material3's lowered TopAppBar reads those bits to
        // decide whether it may skip recomposition.
        callComposable<Unit>(composer) {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                navigationIcon = if (default.isDefault(2) || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit,
                actions = if (default.isDefault(3) || actions == null) ({}) else rowContent(actions),
                expandedHeight = if (default.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (default.isDefault(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (default.isDefault(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
                scrollBehavior = if (default.isDefault(7)) null else scrollBehavior
            )
        }
    }

    // The same top bar called without the scroll behaviour (app.ui.screens.ScreenContentLambda, DebugScreenLambda): it
    // takes its default.
    @JvmStatic
    fun b(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
          windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int) =
        b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer, changed, default or (1 shl 7))
}

// A ComposableLambda (Kotlin counts it as arity 2, so a checked cast to the row content type fails) is invoked as such.
@Suppress("UNCHECKED_CAST")
private fun rowContent(actions: Any): @Composable RowScope.() -> Unit =
    if (actions is ComposableLambda) ({ actions.invoke(this, currentComposer, 0) }) else actions as @Composable RowScope.() -> Unit

object s5_2 {
    // a = TopAppBarDefaults itself (the lowered code reads it before the colours).
    @JvmStatic val a get() = TopAppBarDefaults

    @JvmStatic
    fun b(containerColor: Long, titleContentColor: Long, composer: Composer, changed: Int, default: Int): TopAppBarColors =
        callComposable(composer) {
            TopAppBarDefaults.topAppBarColors(
                containerColor = if (default.isDefault(0)) Color.Unspecified else containerColor.asColor(),
                titleContentColor = if (default.isDefault(3)) Color.Unspecified else titleContentColor.asColor()
            )
        }
}

object y0_2 {
    @JvmStatic
    fun c(selected: Boolean, onClick: () -> Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
          trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?,
          border: BorderStroke?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
          changed1: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        Material3Lowered.filterChip(selected, onClick as () -> Unit, label as (Composer, Int) -> Unit, modifier, enabled,
            leadingIcon as ((Composer, Int) -> Unit)?, trailingIcon as ((Composer, Int) -> Unit)?, shape, colors,
            elevation, border, interactionSource, composer, changed, changed1, default)
    }
}

object g2_2 {
    @JvmStatic
    fun a(containerColor: Long, labelColor: Long, selectedContainerColor: Long, selectedLabelColor: Long,
          composer: Composer, changed: Int): SelectableChipColors =
        callComposable(composer) {
            FilterChipDefaults.filterChipColors(
                containerColor = containerColor.asColor(),
                labelColor = labelColor.asColor(),
                selectedContainerColor = selectedContainerColor.asColor(),
                selectedLabelColor = selectedLabelColor.asColor()
            )
        }
}

object a0_2 {
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int,
          default: Int): ButtonColors =
        callComposable(composer) {
            ButtonDefaults.buttonColors(
                containerColor = if (default.isDefault(0)) Color.Unspecified else containerColor.asColor(),
                contentColor = if (default.isDefault(1)) Color.Unspecified else contentColor.asColor(),
                disabledContainerColor = if (default.isDefault(2)) Color.Unspecified else disabledContainerColor.asColor()
            )
        }
}

object r3_2 {
    @JvmField val f: androidx.compose.animation.core.Easing = androidx.compose.animation.core.CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

    /**
     * Unlike material3's lowered CircularProgressIndicator, this does not call the library: every
     * argument, strokeCap as a raw Int included, goes on to
     * app.ui.usage.LinearProgressComposables.indicator, so what it draws rests on that function.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
          changed: Int, default: Int) =
        app.ui.usage.LinearProgressComposables.indicator(modifier, color, strokeWidth, trackColor, strokeCap, composer,
            changed, default)
}

object v3_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
          interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int) =
        Material3Lowered.radioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed,
            default)
}

// w4_2.d: Tab's private TabBaselineLayout(text, icon), the body of a tab's Column.
object w4_2 {
    @Composable
    fun d(text: (@Composable () -> Unit)?, icon: (@Composable () -> Unit)?) =
        Material3Lowered.tabBaselineLayout(text as Function2<*, *, *>?, icon as Function2<*, *, *>?, currentComposer, 0)
}
