/*
 * Supplies the inner content of buttons, cards and list items as thirty shared three-argument
 * function objects, each fixed to one index. A host calls invoke with a layout scope as the first
 * argument and the current Composer as the second. invoke wraps a when over index in a composable
 * lambda and runs it with that composer. Each branch hands the scope to drawButtonContent,
 * drawCardContent or drawListItem, which switch on the same index again to choose text, icons and
 * layout. Index 23 builds a whole scrolling page inline, so a new entry needs matching branches
 * both in invoke and in the draw method it routes to.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import app.ui.common.AboutCardContents
import app.ui.common.FeatureItem
import app.ui.common.InfoRow
import app.ui.common.grantedIcon
import app.ui.common.settingsIcon
import com.oblatia.app.gplay.R
import kotlin.jvm.internal.Lambda

/**
 * index is the only state and is fixed at construction. It decides both which draw method invoke
 * routes to and which branch that method then takes. Extending Lambda with arity 3 and
 * implementing Function3 lets an instance be passed wherever a three-parameter function value is
 * expected.
 */
class ComposableLambdaHolder(
    @JvmField val index: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    companion object {
        /**
         * Index 0 goes to drawButtonContent and emits a single plain Text; index 2 emits the
         * identical label.
         */
        @JvmField

        val WeekSummaryRefreshButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 0)

        /**
         * Index 1 goes to drawCardContent and shows a centred message in a Box that fills the
         * whole card.
         */
        @JvmField

        val WeekSummaryEmptyCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 1)

        @JvmField

        val TimerSessionsRefreshButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 2)

        /**
         * Index 3 also shows a centred message, but its Box fills only the width and adds 32dp
         * padding instead of filling the whole card.
         */
        @JvmField

        val TimerSessionsEmptyCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 3)

        /**
         * Index 4 goes to drawListItem and emits only an 8dp-high Spacer, acting as a gap between
         * list items.
         */
        @JvmField

        val TimerSessionsSpacerItem: ComposableLambdaHolder = ComposableLambdaHolder(index = 4)

        @JvmField

        val StartServiceButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 5)

        @JvmField

        val StopServiceButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 6)

        @JvmField

        val TriggerUpdateButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 7)

        /**
         * Index 8 draws a bold heading over a single multi-line body text inside 16dp padding.
         */
        @JvmField

        val DebugInfoCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 8)

        /**
         * Index 9 reaches the else of drawListItem, so one list item holds a full-width Card whose
         * body is DebugCardContents.debugInfo.
         */
        @JvmField

        val DebugInfoCardItem: ComposableLambdaHolder = ComposableLambdaHolder(index = 9)

        /**
         * Index 10 uses the same full-size centred layout and fixed text colour as index 1, with a
         * different message.
         */
        @JvmField

        val UsageEmptyCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 10)

        @JvmField

        val UsageDialogConfirmButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 11)

        /**
         * Index 12 reads its label from a string resource and draws it white, bold and 18sp; index
         * 13 matches it at 16sp.
         */
        @JvmField

        val StartCountdownButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 12)

        @JvmField

        val StopTimerButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 13)

        /**
         * Indices 14 and 15 both stack a SemiBold heading and bullet or step lines with 12dp
         * between every child.
         */
        @JvmField

        val PermissionReasonCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 14)

        @JvmField

        val PermissionStepsCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 15)

        /**
         * Index 16 lays an icon and a message side by side in a Row, tinted and coloured from the
         * theme's tertiary roles.
         */
        @JvmField

        val PermissionGrantedCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 16)

        @JvmField

        val PermissionContinueButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 17)

        /**
         * Index 18 is the only button content with more than one child: an 18dp icon, an 8dp gap,
         * then the label.
         */
        @JvmField

        val OpenSettingsButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 18)

        @JvmField

        val PermissionLaterButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 19)

        /**
         * Index 20 draws short bold text in onPrimary colour, centred in a Box that fills the
         * card.
         */
        @JvmField

        val AboutLogoCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 20)

        /**
         * Index 21 lists label/value pairs through InfoRow. Some values come from string resources
         * and some are literal strings written into the code.
         */
        @JvmField

        val AboutVersionCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 21)

        /**
         * Index 22 shows a heading followed by five FeatureItem lines, each text taken from a
         * string resource.
         */
        @JvmField

        val AboutFeaturesCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 22)

        /**
         * Index 23 is the only entry that is not handed to a draw method. Its first argument must
         * be PaddingValues rather than a layout scope.
         */
        @JvmField

        val AboutContent: ComposableLambdaHolder = ComposableLambdaHolder(index = 23)

        @JvmField

        val CategoriesCancelButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 24)

        @JvmField

        val SetGoalButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 25)

        @JvmField

        val GoalSaveButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 26)

        @JvmField

        val GoalCancelButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 27)

        /**
         * Index 28 has no branch of its own in drawCardContent and reaches drawSelectCategoryCard
         * through that method's else.
         */
        @JvmField

        val SelectCategoryCard: ComposableLambdaHolder = ComposableLambdaHolder(index = 28)

        /**
         * Index 29 has no explicit case anywhere. It takes the else in invoke and again in
         * drawButtonContent, ending at the confirm label.
         */
        @JvmField

        val HomeConfirmButton: ComposableLambdaHolder = ComposableLambdaHolder(index = 29)
    }
    /**
     * p1 must be the type its index expects, and p2 must be a Composer; otherwise the cast throws
     * ClassCastException. Nothing useful is returned, because the result is the UI emitted into
     * that composer.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // invoke itself is not composable. Wrapping the when in a composable lambda gives the call
        // below a composer-taking function to run.
        val content: @Composable () -> Unit = {
            when (index) {
                // Button indices expect a RowScope, card indices a ColumnScope, and indices 4 and
                // 9 a LazyItemScope, matching the slot each is passed to.
                0 -> drawButtonContent(buttonScope = p1 as RowScope)
                1 -> drawCardContent(scope = p1 as ColumnScope)
                2 -> drawButtonContent(buttonScope = p1 as RowScope)
                3 -> drawCardContent(scope = p1 as ColumnScope)
                4 -> drawListItem(lazyItemScope = p1 as LazyItemScope)
                5 -> drawButtonContent(buttonScope = p1 as RowScope)
                6 -> drawButtonContent(buttonScope = p1 as RowScope)
                7 -> drawButtonContent(buttonScope = p1 as RowScope)
                8 -> drawCardContent(scope = p1 as ColumnScope)
                9 -> drawListItem(lazyItemScope = p1 as LazyItemScope)
                10 -> drawCardContent(scope = p1 as ColumnScope)
                11 -> drawButtonContent(buttonScope = p1 as RowScope)
                12 -> drawButtonContent(buttonScope = p1 as RowScope)
                13 -> drawButtonContent(buttonScope = p1 as RowScope)
                14 -> drawCardContent(scope = p1 as ColumnScope)
                15 -> drawCardContent(scope = p1 as ColumnScope)
                16 -> drawCardContent(scope = p1 as ColumnScope)
                17 -> drawButtonContent(buttonScope = p1 as RowScope)
                18 -> drawButtonContent(buttonScope = p1 as RowScope)
                19 -> drawButtonContent(buttonScope = p1 as RowScope)
                20 -> drawCardContent(scope = p1 as ColumnScope)
                21 -> drawCardContent(scope = p1 as ColumnScope)
                22 -> drawCardContent(scope = p1 as ColumnScope)
                23 -> {
                    // The host's padding is applied before verticalScroll, so the scrolling
                    // viewport sits inside it. The 24dp padding comes after the scroll and
                    // therefore scrolls along with the content.
                    val paddingValues = p1 as PaddingValues
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState())
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(32.dp))
                        // A 120dp square card clipped to CircleShape gives a round badge. Its
                        // container is the theme's primary colour, and its body is
                        // AboutCardContents.logo.
                        Card(
                            modifier = Modifier.size(120.dp),
                            shape = CircleShape,
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
                            content = AboutCardContents.logo
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = stringResource(id = R.string.app_name),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(id = R.string.app_description),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        // Both info cards fill the width and share a 4dp default elevation. Their
                        // bodies come from AboutCardContents rather than from this class's card
                        // branches.
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                            content = AboutCardContents.versionInfo
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                            content = AboutCardContents.features
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        Text(
                            text = stringResource(id = R.string.copyright_text),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                24 -> drawButtonContent(buttonScope = p1 as RowScope)
                25 -> drawButtonContent(buttonScope = p1 as RowScope)
                26 -> drawButtonContent(buttonScope = p1 as RowScope)
                27 -> drawButtonContent(buttonScope = p1 as RowScope)
                28 -> drawCardContent(scope = p1 as ColumnScope)
                else -> drawButtonContent(buttonScope = p1 as RowScope)
            }
        }
        // A composable lambda runs as a (Composer, Int) function; the composer comes in as the second argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
    }
    /**
     * Fills the available space and centres one resource-backed prompt in the theme's
     * onSurfaceVariant colour.
     */
    @Composable
    private fun drawSelectCategoryCard(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.select_category),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
    /**
     * Chooses a card body by index. invoke routes only indices 1, 3, 8, 10, 14–16, 20–22 and 28
     * here, and any index without a case falls to the category prompt.
     */
    @Composable
    fun drawCardContent(scope: ColumnScope): Unit {
        when (index) {
            1 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // 0xFFD32F2F is a fixed ARGB literal rather than a theme colour, so this text
                    // keeps the same colour in light and dark themes. Indices 3 and 10 use it too.
                    Text(
                        text = "📂 暂无周使用汇总数据",
                        color = Color(0xFFD32F2F),
                        fontSize = 16.sp
                    )
                }
            }
            3 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "🏃 暂无线下活动数据",
                        color = Color(0xFFD32F2F),
                        fontSize = 16.sp
                    )
                }
            }
            8 -> {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(
                        text = "调试信息",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The embedded \n characters split this one Text into separate bullet lines.
                    // No list layout is involved.
                    Text(
                        text = "• 查看Logcat输出日志: 'UnifiedUpdateService'\n• 每分钟应该看到更新日志\n• 如果没有日志说明服务未运行\n• 检查应用是否在电池优化白名单中",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            10 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "📂 没有找到使用数据",
                        color = Color(0xFFD32F2F),
                        fontSize = 16.sp
                    )
                }
            }
            14 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The heading uses SemiBold titleMedium while the lines below use bodyMedium.
                    // The Column's spacedBy(12dp) spaces every pair of lines the same.
                    Text(
                        text = "为什么需要这个权限？",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = "• 统计各应用的实际使用时长",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "• 生成详细的使用报告和分析",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "• 帮助您更好地管理设备使用时间",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            15 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = "如何开启权限？",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Each step is its own Text, so the 12dp spacing from the Column also
                    // separates the numbered steps.
                    Text(
                        text = "1. 点击下方「前往设置」按钮",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "2. 在「应用使用情况访问」页面中找到 OffTime",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "3. 打开「允许使用情况访问」开关",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "4. 返回应用即可自动检测权限状态",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            16 -> {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription is null, so accessibility services read only the message
                    // Text beside the icon.
                    Icon(
                        imageVector = grantedIcon(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                    Text(
                        text = "权限已授予，可以开始统计应用使用时长了！",
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            20 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "OT",
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineLarge
                    )
                }
            }
            21 -> {
                Column(
                    modifier = Modifier.padding(20.dp)
                ) {
                    // The heading and the six rows below sit inside 20dp padding, with a 16dp
                    // spacer separating the heading from the rows.
                    Text(
                        text = stringResource(id = R.string.version_info),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    InfoRow(
                        stringResource(id = R.string.version_name),
                        "1.4.13-gplay"
                    )
                    InfoRow(
                        stringResource(id = R.string.version_code),
                        "38"
                    )
                    InfoRow(
                        stringResource(id = R.string.build_type),
                        stringResource(id = R.string.build_type_release)
                    )
                    InfoRow(
                        stringResource(id = R.string.application_id),
                        "com.oblatia.app.gplay"
                    )
                    InfoRow(
                        stringResource(id = R.string.target_sdk),
                        stringResource(id = R.string.target_sdk_value)
                    )
                    InfoRow(
                        stringResource(id = R.string.min_sdk),
                        stringResource(id = R.string.min_sdk_value)
                    )
                }
            }
            22 -> {
                Column(
                    modifier = Modifier.padding(20.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.features),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    FeatureItem(
                        stringResource(id = R.string.feature_usage_tracking)
                    )
                    FeatureItem(
                        stringResource(id = R.string.feature_goal_setting)
                    )
                    FeatureItem(
                        stringResource(id = R.string.feature_statistics)
                    )
                    FeatureItem(
                        stringResource(id = R.string.feature_premium_upgrade)
                    )
                    FeatureItem(
                        stringResource(id = R.string.feature_google_play)
                    )
                }
            }
            else -> drawSelectCategoryCard(scope = scope)
        }
    }
    /**
     * Chooses a button label by index. Children are emitted into the caller's RowScope, so index
     * 18's icon, spacer and text line up horizontally.
     */
    @Composable
    fun drawButtonContent(buttonScope: RowScope): Unit {
        // Indices 0 and 2 emit identical content, and so do several other plain-text labels that
        // differ only in their literal string.
        when (index) {
            0 -> {
                Text(
                    text = "刷新"
                )
            }
            2 -> {
                Text(
                    text = "刷新"
                )
            }
            5 -> {
                Text(
                    text = "启动服务"
                )
            }
            6 -> {
                Text(
                    text = "停止服务"
                )
            }
            7 -> {
                Text(
                    text = "手动触发更新"
                )
            }
            11 -> {
                Text(
                    text = "确定"
                )
            }
            // Only indices 12 and 13 force white text and bold weight, with index 12 drawn larger
            // at 18sp against 16sp.
            12 -> {
                Text(
                    text = stringResource(id = R.string.start_countdown),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            13 -> {
                Text(
                    text = stringResource(id = R.string.stop_timer),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            17 -> {
                Text(
                    text = "继续"
                )
            }
            18 -> {
                Icon(
                    imageVector = settingsIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                // The 8dp Spacer uses width, not height, because the children are laid out in a
                // row.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "前往设置"
                )
            }
            19 -> {
                Text(
                    text = "稍后再说"
                )
            }
            24 -> {
                Text(
                    text = "取消"
                )
            }
            25 -> {
                Text(
                    text = stringResource(id = R.string.set_goal)
                )
            }
            26 -> {
                Text(
                    text = stringResource(id = R.string.save),
                    fontSize = 16.sp
                )
            }
            27 -> {
                Text(
                    text = stringResource(id = R.string.cancel),
                    fontSize = 16.sp
                )
            }
            else -> {
                Text(
                    text = stringResource(id = R.string.dialog_confirm),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
    /**
     * Chooses a list-item body: index 4 yields a bare gap, and every other index yields the
     * full-width debug card.
     */
    @Composable
    fun drawListItem(lazyItemScope: LazyItemScope) {
        when (index) {
            // An 8dp-high Spacer emits no visible content, only vertical space between
            // neighbouring items.
            4 -> Spacer(modifier = Modifier.height(8.dp))
            else -> Card(
                modifier = Modifier.fillMaxWidth(),
                content = DebugCardContents.debugInfo
            )
        }
    }
}
