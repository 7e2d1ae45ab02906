/*
 * Holds ready-made composable lambdas that debug screens pass as slot content: the ColumnScope
 * ones fill cards and the RowScope ones fill buttons. Each value is built once when the object is
 * first used, and it holds no state between calls. The calling screen supplies the surrounding
 * card or button and its click handling, so these lambdas only draw content. Most of them draw
 * fixed text. PIE_CHART_TEST_CARD is the exception: it reads the device profile each time it
 * composes.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.utils.OptimizedScalingUtils

/**
 * 各调试页面共用的卡片与按钮内容
 */
object DebugScreenLambdas {

    /**
     * 诊断页 Samsung 设备注意事项卡片内容
     */
    val DIAGNOSIS_CARD: @Composable ColumnScope.() -> Unit = {
        // 诊断卡片
        Text(
            text = "⚠️ Samsung设备注意事项:\n1. 确保在「设置→应用→特殊访问权限→使用情况访问权限」中授权本应用\n2. 检查「设备维护→电池→应用省电管理」中是否限制了本应用\n3. 在「设置→应用→本应用→电池」中设置为「不限制」",
            modifier = Modifier.padding(12.dp),
            fontSize = 11.sp
        )
    }

    /**
     * 饼图测试页重构成果与设备适配信息卡片内容
     */
    val PIE_CHART_TEST_CARD: @Composable ColumnScope.() -> Unit = {
        // 饼图测试卡片
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The heading's bottom padding separates it from the rows below, so it needs no
            // separate Spacer.
            Text(
                text = "🚀 重构成果",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            
            // 重构优化项目列表
            val optimizationItems: List<Pair<String, String>> = listOf(
                "代码行数" to "1421行 → 600行 (-58%)",
                "参数数量" to "18个 → 3个数据类 (-83%)",
                "组件数量" to "1个巨型 → 10个模块化",
                "状态管理" to "散乱boolean → 类型安全sealed class",
                "适配覆盖" to "75% → 95% (+27%)",
                "编译时间" to "相同或更快",
                "运行内存" to "优化20%（预估）"
            )
            
            // Each Pair is split into label and value, and the rows appear in list order.
            // Arrangement.SpaceBetween pushes the label to the left edge and the value to the
            // right edge of the full-width row. An empty list would draw no rows, and the Spacer
            // would sit right under the heading.
            optimizationItems.forEach { (label, value) ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label has Medium weight and the theme's default text color, so it reads
                    // as the key of the row.
                    Text(
                        text = label,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The value takes colorScheme.primary, so it follows the active MaterialTheme,
                    // including a dark scheme if one is applied.
                    Text(
                        text = value,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            
            // This fixed 16dp gap separates the static list above from the live device section
            // below.
            Spacer(modifier = Modifier.height(16.dp))
            
            // 添加设备信息显示
            Text(
                text = "📱 当前设备适配信息:",
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            
            // This is called directly in composition without remember, so the profile is read
            // again on every recomposition of this card. Any cost inside deviceProfile() is paid
            // each time.
            val deviceProfile = OptimizedScalingUtils.deviceProfile()
            // Each appendLine adds a line break, including after the last entry. The resulting
            // string therefore ends with a newline, which the Text below renders as well.
            val deviceInfo = buildString {
                appendLine("设备信息:")
                appendLine("  类型: ${deviceProfile.type}")
                // The width and height are printed as they are, separated by "x" and followed by
                // "dp". For example, width 411 and height 891 print as "411x891dp".
                appendLine("  尺寸: ${deviceProfile.width}x${deviceProfile.height}dp")
                appendLine("  密度: ${deviceProfile.density}")
                // String.format uses the default locale and rounds to one decimal. For example, a
                // diagonal of 6.43 prints as 6.4, and some locales print a comma instead of a
                // point.
                appendLine("  对角线: ${String.format("%.1f", deviceProfile.diagonal)}\"")
                appendLine("  策略: ${deviceProfile.strategy}")
            }
            
            // The monospace font keeps the two-space indents under "设备信息:" lined up.
            Text(
                text = deviceInfo,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * 会话页空状态卡片内容
     */
    val SESSIONS_EMPTY_CARD: @Composable ColumnScope.() -> Unit = {
        // 空状态卡片
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The parent Box fills the space it is given and centres this text both ways. Its
            // color is a fixed ARGB literal, not a theme color, so it stays the same in every
            // color scheme.
            Text(
                text = "📂 暂无会话数据",
                color = Color(0xFFD32F2F),
                fontSize = 16.sp
            )
        }
    }

    /**
     * 会话页刷新按钮内容
     */
    val SESSIONS_REFRESH_BUTTON: @Composable RowScope.() -> Unit = {
        // 刷新按钮
        Text(text = "刷新")
    }

    /**
     * 目标页刷新按钮内容
     */
    val GOALS_REFRESH_BUTTON: @Composable RowScope.() -> Unit = {
        // 刷新按钮
        Text(text = "刷新")
    }

    /**
     * 会话页清理重复记录按钮内容
     */
    val SESSIONS_CLEAR_DUPLICATES_BUTTON: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.DeleteSweep,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "清理重复记录")
    }

    /**
     * 设置页重置设置按钮内容
     */
    val SETTINGS_RESET_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "重置设置", fontSize = 12.sp)
    }

    /**
     * 设置页刷新数据按钮内容
     */
    val SETTINGS_RELOAD_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "刷新数据", fontSize = 12.sp)
    }

    /**
     * 设置页测试设置默认分类按钮内容
     */
    val SETTINGS_DEFAULT_CATEGORY_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "测试设置默认分类", fontSize = 12.sp)
    }

    /**
     * 设置页测试切换奖罚开关按钮内容
     */
    val SETTINGS_TOGGLE_REWARD_PUNISHMENT_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "测试切换奖罚开关", fontSize = 12.sp)
    }

    /**
     * 设置页表信息卡片内容
     */
    val SETTINGS_INFO_CARD: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // This heading uses a hard-coded color and size rather than a typography style.
            // Changes to MaterialTheme do not affect it.
            Text(
                text = "📊 表信息",
                color = Color(0xFF1976D2),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            
            // The 8dp spacer sets the heading apart from the three description lines, which have
            // no padding of their own.
            Spacer(modifier = Modifier.height(8.dp))
            
            // The table name is a literal string shown to the user and is not read from the
            // database. Renaming the table elsewhere leaves this text unchanged.
            Text(
                text = "表名: app_settings",
                fontSize = 14.sp
            )
            
            // All three description lines share the 14sp size, so the card shows one heading and
            // uniform body text.
            Text(
                text = "用途: 存储应用全局设置",
                fontSize = 14.sp
            )
            
            // The field names are written as plain text. They stay correct only as long as someone
            // updates them by hand alongside the settings table.
            Text(
                text = "主要字段: defaultCategoryId, categoryRewardPunishmentEnabled",
                fontSize = 14.sp
            )
        }
    }

    /**
     * 月奖罚页刷新按钮内容
     */
    val REWARD_PUNISHMENT_MONTH_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "刷新")
    }

    /**
     * 月奖罚页空数据卡片内容
     */
    val REWARD_PUNISHMENT_MONTH_CARD: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // This uses the same centred layout and color literal as the sessions empty card. Each
            // card repeats the literal, so changing one color does not change the others.
            Text(
                text = "📂 暂无月奖罚汇总数据",
                color = Color(0xFFD32F2F),
                fontSize = 16.sp
            )
        }
    }

    /**
     * 周奖罚页刷新按钮内容
     */
    val REWARD_PUNISHMENT_WEEK_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "刷新")
    }

    /**
     * 周奖罚页空数据卡片内容
     */
    val REWARD_PUNISHMENT_WEEK_CARD: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The weekly empty state matches the monthly one above; only the message differs.
            Text(
                text = "📂 暂无周奖罚汇总数据",
                color = Color(0xFFD32F2F),
                fontSize = 16.sp
            )
        }
    }

    /**
     * 周奖罚页重建数据按钮内容
     */
    val REWARD_PUNISHMENT_WEEK_RESET_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "重建数据")
    }

    /**
     * 日奖罚页刷新按钮内容
     */
    val REWARD_PUNISHMENT_USER_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "刷新")
    }

    /**
     * 日奖罚页空数据卡片内容
     */
    val REWARD_PUNISHMENT_USER_CARD: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The daily empty state follows the same Box-and-centred-Text pattern as the other
            // empty cards.
            Text(
                text = "📂 暂无日奖罚记录数据",
                color = Color(0xFFD32F2F),
                fontSize = 16.sp
            )
        }
    }

    /**
     * 奖励页返回按钮内容
     */
    val REWARDS_BACK_BUTTON: @Composable RowScope.() -> Unit = {
        // 返回按钮
        Text(text = "返回")
    }

    /**
     * 奖励页刷新按钮内容
     */
    val REWARDS_REFRESH_BUTTON: @Composable RowScope.() -> Unit = {
        // 刷新按钮
        Text(text = "刷新")
    }

    /**
     * 汇总表页刷新数据按钮内容
     */
    val SUMMARY_TABLES_RELOAD_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "刷新数据", fontSize = 12.sp)
    }

    /**
     * 汇总表页生成基础记录按钮内容
     */
    val SUMMARY_TABLES_GENERATE_BASE_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "🔧 生成基础记录", fontSize = 12.sp)
    }

    /**
     * 汇总表页生成测试数据按钮内容
     */
    val SUMMARY_TABLES_GENERATE_BASE_BUTTON_0: @Composable RowScope.() -> Unit = {
        Text(text = "生成测试数据", fontSize = 12.sp)
    }

    /**
     * 汇总表页重建汇总数据按钮内容
     */
    val SUMMARY_TABLES_REBUILD_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "重建汇总数据", fontSize = 12.sp)
    }

    /**
     * 汇总表页清空汇总数据按钮内容
     */
    val SUMMARY_TABLES_CLEAR_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "清空汇总数据", fontSize = 12.sp)
    }

    /**
     * 月使用汇总页刷新按钮内容
     */
    val SUMMARY_USAGE_MONTH_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "刷新")
    }

    /**
     * 月使用汇总页空数据卡片内容
     */
    val SUMMARY_USAGE_MONTH_CARD: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The monthly usage empty state repeats the same pattern and color literal as the
            // other empty cards.
            Text(
                text = "📂 暂无月使用汇总数据",
                color = Color(0xFFD32F2F),
                fontSize = 16.sp
            )
        }
    }

    /**
     * 日使用汇总页重建历史汇总数据按钮内容
     */
    val SUMMARY_USAGE_USER_REBUILD_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "🔧 重建历史汇总数据", color = Color.White)
    }

    /**
     * 日使用汇总页空数据卡片内容
     */
    val SUMMARY_USAGE_USER_CARD: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The daily usage empty state is the last of the empty cards, with the same layout and
            // color literal as the rest.
            Text(
                text = "📂 暂无日使用汇总数据",
                color = Color(0xFFD32F2F),
                fontSize = 16.sp
            )
        }
    }

    /**
     * 日使用汇总页刷新按钮内容
     */
    val SUMMARY_USAGE_USER_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "刷新")
    }
}
