/*
 * Supplies the bodies of onboarding, login, permission, language and payment UI pieces as shared
 * three-argument function objects, one per index. A caller holds one of the preset instances and
 * invokes it with a layout scope, a Composer and an integer of changed flags. invoke sorts by
 * index: 0, 1, 4, 6, 9, 11, 13 and 15 are treated as column card content and reach renderCard, and
 * every other index is treated as row button content and reaches renderButton. renderCard draws
 * icons and texts laid out for its index, while renderButton draws a single label Text. Nothing
 * changes after construction, so the index fixed in the constructor alone decides what is drawn.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.play_billing.i0_2
import androidx.compose.runtime.internal.ComposableLambda
import com.oblatia.app.gplay.R
import graphics.FeatureIcons
import kotlin.jvm.internal.Lambda
import resources.StatusIcons

/** 卡片内容与按钮内容的 Lambda，按 index 分派 */
class ComposableLambda2(@JvmField val index: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Thirty shared instances for indices 0 through 29, each holding its own fixed index so it can
     * be reused wherever its content is needed. A new index needs a matching branch in invoke and
     * in renderCard or renderButton, or it falls into their else branches.
     */
    companion object {
        @JvmField val LAMBDA_0 = ComposableLambda2(0)
        @JvmField val LAMBDA_1 = ComposableLambda2(1)
        @JvmField val LAMBDA_2 = ComposableLambda2(2)
        @JvmField val LAMBDA_3 = ComposableLambda2(3)
        @JvmField val LAMBDA_4 = ComposableLambda2(4)
        @JvmField val LAMBDA_5 = ComposableLambda2(5)
        @JvmField val LAMBDA_6 = ComposableLambda2(6)
        @JvmField val LAMBDA_7 = ComposableLambda2(7)
        @JvmField val LAMBDA_8 = ComposableLambda2(8)
        @JvmField val LAMBDA_9 = ComposableLambda2(9)
        @JvmField val LAMBDA_10 = ComposableLambda2(10)
        @JvmField val LAMBDA_11 = ComposableLambda2(11)
        @JvmField val LAMBDA_12 = ComposableLambda2(12)
        @JvmField val LAMBDA_13 = ComposableLambda2(13)
        @JvmField val LAMBDA_14 = ComposableLambda2(14)
        @JvmField val LAMBDA_15 = ComposableLambda2(15)
        @JvmField val LAMBDA_16 = ComposableLambda2(16)
        @JvmField val LAMBDA_17 = ComposableLambda2(17)
        @JvmField val LAMBDA_18 = ComposableLambda2(18)
        @JvmField val LAMBDA_19 = ComposableLambda2(19)
        @JvmField val LAMBDA_20 = ComposableLambda2(20)
        @JvmField val LAMBDA_21 = ComposableLambda2(21)
        @JvmField val LAMBDA_22 = ComposableLambda2(22)
        @JvmField val LAMBDA_23 = ComposableLambda2(23)
        @JvmField val LAMBDA_24 = ComposableLambda2(24)
        @JvmField val LAMBDA_25 = ComposableLambda2(25)
        @JvmField val LAMBDA_26 = ComposableLambda2(26)
        @JvmField val LAMBDA_27 = ComposableLambda2(27)
        @JvmField val LAMBDA_28 = ComposableLambda2(28)
        @JvmField val LAMBDA_29 = ComposableLambda2(29)
    }

    /**
     * Wraps renderCard as column-scoped content. `this` is the ColumnScope receiver, and the
     * lambda also captures the instance, so renderCard reads this instance's index. invoke uses it
     * only for card indices.
     */
    private val cardContent: @Composable ColumnScope.() -> Unit = { renderCard(this) }

    /**
     * Same wrapping for renderButton with a RowScope receiver, used by invoke for every index that
     * is not a card.
     */
    private val buttonContent: @Composable RowScope.() -> Unit = { renderButton(this) }

    // 初始化对话框：将执行的步骤列表
    @Composable
    private fun initializationCard(scope: ColumnScope) {
        // 20dp padding on all sides and 8dp between the title and each step row.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.initialization_will_perform_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            // Five step labels read from string resources; this order is the order shown on
            // screen.
            val steps = listOf(
                stringResource(id = R.string.initialization_step_scan_apps),
                stringResource(id = R.string.initialization_step_smart_classification),
                stringResource(id = R.string.initialization_step_auto_exclude),
                stringResource(id = R.string.initialization_step_initialize_data),
                stringResource(id = R.string.initialization_step_set_default_target)
            )

            // One row per step: a bullet in the primary colour, then the step text, 8dp apart and
            // vertically centred.
            steps.forEach { step ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "•",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 16.sp
                    )
                    Text(
                        text = step,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }

    // 付费卡片：一次性买断价格
    @Composable
    private fun paymentCard(scope: ColumnScope) {
        // fillMaxWidth lets CenterHorizontally centre the texts across the full card width rather
        // than only within the widest child.
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.payment_one_time),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 14.sp
            )
            // Bottom alignment lines up the lower edges of the 20sp symbol and the 36sp amount, so
            // the small symbol sits low beside the large figure instead of centred against it.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = "$",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp
                )
                // The amount is a literal string, not a resource, so it reads the same in every
                // locale and changes only by editing this text.
                Text(
                    text = "9.90",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // 4dp top padding separates the lifetime note from the price row above it.
            Text(
                text = stringResource(id = R.string.payment_lifetime),
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Draws the card body for this instance's index. Indices without their own branch fall through
     * to paymentCard, and invoke sends only 15 there. For example, index 13 reaches
     * initializationCard and index 15 reaches paymentCard.
     */
    @Composable
    fun renderCard(scope: ColumnScope) {
        when (index) {
            // 语言设置说明
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                // Icon and title share a row, vertically centred, with an 8dp spacer between them.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Language,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The title and body here are bilingual literals rather than string resources,
                    // so they show the same text whatever language is selected.
                    Text(text = "语言设置 / Language Settings", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The \n\n leaves a blank line between the Chinese and English paragraphs. The
                // 20sp line height at 14sp text adds extra space between wrapped lines.
                Text(
                    text = "选择应用显示语言。更改语言后需要重新启动应用才能完全生效。\n\nSelect the app display language. Restart required for complete language change.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
            // 重启提示
            1 -> Column(modifier = Modifier.padding(16.dp)) {
                // Both texts in this card use onPrimaryContainer instead of the default text
                // colour.
                Text(
                    text = "重启应用 / Restart Required",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "语言设置已保存，请重新启动应用以完全应用新的语言设置。\n\nLanguage settings saved. Please restart the app to fully apply the new language.",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
            // Google 登录说明
            4 -> Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is drawn at 48dp in the primary tint, above the welcome title and
                // description, which are all centred.
                Icon(
                    imageVector = i0_2.i(),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.login_google_welcome),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The description uses onSecondaryContainer at 0.8 alpha, so it reads dimmer than
                // the title above it.
                Text(
                    text = stringResource(id = R.string.login_google_description),
                    color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.8f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
            // 引导完成后的下一步
            6 -> Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.onboarding_next_steps_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // Four next-step labels from resources, shown in this order.
                val steps = listOf(
                    stringResource(id = R.string.onboarding_next_step_view_stats),
                    stringResource(id = R.string.onboarding_next_step_manage_categories),
                    stringResource(id = R.string.onboarding_next_step_configure_target),
                    stringResource(id = R.string.onboarding_next_step_start_management)
                )
                steps.forEach {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each step gets a 14dp icon in a fixed green, 0xFF4CAF50, which does not
                        // change with the theme.
                        Icon(
                            imageVector = p01.j0(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color(0xFF4CAF50)
                        )
                        Text(text = it, fontSize = 16.sp)
                    }
                }
            }
            // 设置内容说明
            9 -> Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.onboarding_setup_includes),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // Three feature entries, each passed an icon, a title and a description string, in
                // this order: permission, auto-read, start.
                bi1.E(
                    OnboardingIcons.permissionIcon(),
                    stringResource(id = R.string.onboarding_feature_permission_title),
                    stringResource(id = R.string.onboarding_feature_permission_desc)
                )
                bi1.E(
                    FeatureIcons.autoReadIcon(),
                    stringResource(id = R.string.onboarding_feature_auto_read_title),
                    stringResource(id = R.string.onboarding_feature_auto_read_desc)
                )
                bi1.E(
                    Icons.Filled.Done,
                    stringResource(id = R.string.onboarding_feature_start_title),
                    stringResource(id = R.string.onboarding_feature_start_desc)
                )
            }
            // 权限已授予
            11 -> Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the text use fixed greens, 0xFF4CAF50 and 0xFF2E7D32, independent
                // of the colour scheme.
                Icon(
                    imageVector = StatusIcons.grantedIcon(),
                    contentDescription = null,
                    tint = Color(0xFF4CAF50)
                )
                Text(
                    text = stringResource(id = R.string.permission_granted_message),
                    color = Color(0xFF2E7D32),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Index 13 delegates to initializationCard, passing the scope through unchanged.
            13 -> initializationCard(scope)
            else -> paymentCard(scope)
        }
    }

    /**
     * Each branch emits one label Text. Several indices share a label: 18, 20, 22, 25 and 27 show
     * action_confirm, and 19, 21, 24, 26 and 28 show action_cancel, so only the index tells which
     * button is meant. Index 29, and any index not listed, takes the else branch and shows the
     * same label as 16.
     */
    @Composable
    fun renderButton(scope: RowScope) {
        when (index) {
            // Indices 2 and 3 use Text's default colour and size.
            2 -> Text(text = stringResource(id = R.string.login_alipay_debug))
            3 -> Text(text = stringResource(id = R.string.login_google_debug))
            // The account-switch label is smaller (14sp) and in the primary colour.
            5 -> Text(
                text = stringResource(id = R.string.login_switch_google_account),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp
            )
            // Fixed white text, which stays white in any theme.
            7 -> Text(
                text = stringResource(id = R.string.onboarding_start_using_offtime),
                color = Color.White,
                fontSize = 16.sp
            )
            // Skip label in the primary colour at the default size.
            8 -> Text(
                text = stringResource(id = R.string.onboarding_skip),
                color = MaterialTheme.colorScheme.primary
            )
            // From here on every label is 16sp with the default colour.
            10 -> Text(text = stringResource(id = R.string.onboarding_start_setup), fontSize = 16.sp)
            12 -> Text(text = stringResource(id = R.string.permission_request_permission), fontSize = 16.sp)
            14 -> Text(text = stringResource(id = R.string.initialization_start_title), fontSize = 16.sp)
            16 -> Text(text = stringResource(id = R.string.settings_action_setup), fontSize = 16.sp)
            17 -> Text(text = stringResource(id = R.string.about), fontSize = 16.sp)
            18 -> Text(text = stringResource(id = R.string.action_confirm), fontSize = 16.sp)
            19 -> Text(text = stringResource(id = R.string.action_cancel), fontSize = 16.sp)
            20 -> Text(text = stringResource(id = R.string.action_confirm), fontSize = 16.sp)
            21 -> Text(text = stringResource(id = R.string.action_cancel), fontSize = 16.sp)
            22 -> Text(text = stringResource(id = R.string.action_confirm), fontSize = 16.sp)
            23 -> Text(text = stringResource(id = R.string.settings_action_enter), fontSize = 16.sp)
            24 -> Text(text = stringResource(id = R.string.action_cancel), fontSize = 16.sp)
            25 -> Text(text = stringResource(id = R.string.action_confirm), fontSize = 16.sp)
            26 -> Text(text = stringResource(id = R.string.action_cancel), fontSize = 16.sp)
            27 -> Text(text = stringResource(id = R.string.action_confirm), fontSize = 16.sp)
            28 -> Text(text = stringResource(id = R.string.action_cancel), fontSize = 16.sp)
            else -> Text(text = stringResource(id = R.string.settings_action_setup), fontSize = 16.sp)
        }
    }

    // 可组合 Lambda 编译后为 ComposableLambda，按三个参数（作用域、Composer、变更标志）调用
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p2 must be a Composer and p3 a Number. A null or wrong type throws at these casts before
        // anything is drawn, and p3 is narrowed to Int with toInt.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // This index list must match the card branches in renderCard. A card index missing here
        // would have its scope cast to RowScope, which throws when the caller passes a
        // ColumnScope. For example, LAMBDA_13 goes to cardContent and then initializationCard,
        // while LAMBDA_20 goes to buttonContent and shows action_confirm.
        when (index) {
            // For these indices p1 must be a ColumnScope, and for all others a RowScope. The
            // chosen content is cast to ComposableLambda and called with scope, composer and
            // changed flags.
            0, 1, 4, 6, 9, 11, 13, 15 ->
                (cardContent as ComposableLambda).invoke(p1 as ColumnScope, composer, changed)
            else ->
                (buttonContent as ComposableLambda).invoke(p1 as RowScope, composer, changed)
        }
    }
}
