/*
 * Exposes fixed composable pieces under stable names. Four holder objects each point one field at
 * a prebuilt composable lambda from the screens' singleton holders. UiComponents.bottomNavItem
 * draws a clickable navigation entry with an icon above a label, taking the Composer, changed and
 * default mask as explicit arguments.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.debug.ComposableSingletons as DebugSingletons
import app.ui.screens2.ComposableLambdaSingletons
import app.ui.screens2.ComposableSingletons
import composeadapters.callComposable
import composeadapters.isDefault

// The fixed pieces ComposeContentLambda puts in its top bars and dialog buttons, by the names it uses for them.

/** 每日使用汇总页的顶栏标题（DailyUsageScreen 的 ComposableSingletons lambda-1）。 */
object DailyUsageTitle { @JvmField val content = DebugSingletons.lambda28 }

/** 引导页的顶栏标题（OnboardingScreen 的 ComposableLambdaSingletons.ONBOARDING_TITLE_1）。 */
object OnboardingTitle { @JvmField val content = ComposableLambdaSingletons.ONBOARDING_TITLE_1 }

/** 时间选择对话框的确定按钮文字（SettingsScreen 的 lambda-39）。 */
object TimePickerLabels { @JvmField val confirm = ComposableSingletons.confirmDialogButton }

/** Widget 设置对话框的确定按钮文字（WidgetSettingsScreen 的 lambda-4）。 */
object WidgetSettingsLabels { @JvmField val save = ComposableSingletons.widgetConfirmButton }

/**
 * Holds composables callable with an explicit Composer, so they can be reached from code that is
 * not composable itself.
 */
object UiComponents {
    /** 底部导航的一项：选中时用 selectedIcon 和主色，图标下是标题；点击运行 onClick。 */
    @JvmStatic
    fun bottomNavItem(title: String, icon: ImageVector, selectedIcon: ImageVector, selected: Boolean, onClick: () -> Any?,
                      modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        callComposable<Unit>(composer) {
            val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            // When default.isDefault(5) holds, the modifier argument is ignored, and a null
            // modifier is replaced by Modifier as well. clickable comes before padding, so the 8
            // dp padding is part of the touch area.
            Column(
                modifier = (if (default.isDefault(5)) Modifier else modifier ?: Modifier).clickable { onClick() }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title doubles as the icon's content description, and the icon tint shares
                // the label's selected or unselected color.
                Icon(if (selected) selectedIcon else icon, title, tint = color)
                // The label size is fixed at 12 sp and is not scaled by ScalingFactorUtils.
                Text(title, color = color, fontSize = 12.sp)
            }
        }
    }
}
