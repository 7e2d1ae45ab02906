/*
 * Renders one of two debug cards from a ConsistencyReport, with cardType choosing which. A
 * cardType of 0 gives a titled row of three check statistics. Any other value gives a status row
 * with an icon, a label and the number of inconsistencies. The card is drawn by calling the
 * instance with a ColumnScope, which the body never uses, and every value comes from the report
 * held at construction.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.debug.coroutines.ConsistencyReport
import app.editor.StringResources
import app.ui.screens2.AppCategoryUpdater

/**
 * 数据一致性卡片的内容
 * cardType 0: 检查统计卡片, 其他: 一致性状态卡片
 */
class ConsistencyCardContent(
    private val state: ConsistencyReport,
    private val cardType: Int
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 selects the statistics card; every other int, negatives included, falls to the
        // status branch.
        when (cardType) {
            0 -> Column(modifier = Modifier.padding(12.dp)) {
                Text(
                    text = "检查统计",
                    modifier = Modifier.padding(bottom = 8.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.y
                )
                // SpaceEvenly puts equal gaps around the three entries, so they stay centred at
                // any card width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Counts get a unit suffix. For example, datesChecked of 7 is shown as "7 天".
                    AppCategoryUpdater(
                        name = "检查日期",
                        count = "${state.datesChecked} 天"
                    )
                    AppCategoryUpdater(
                        name = "检查分类",
                        count = "${state.categoriesChecked} 个"
                    )
                    // checkTime is passed through unchanged, with no unit suffix, unlike the two
                    // counts above.
                    AppCategoryUpdater(
                        name = "检查时间",
                        count = state.checkTime
                    )
                }
            }
            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // hasInconsistencies alone decides the icon, the description text, the tint
                    // and the second line, so all four always agree.
                    val icon = if (state.hasInconsistencies) StringResources.inconsistentIcon()
                               else StringResources.consistentIcon()
                    val text = if (state.hasInconsistencies) "有不一致" else "数据一致"
                    // 不一致时使用错误色, 否则使用主色
                    val color = if (state.hasInconsistencies) MaterialTheme.colorScheme.error
                                else MaterialTheme.colorScheme.primary

                    // contentDescription reuses the status text, so screen readers announce the
                    // same state the icon shows.
                    Icon(
                        imageVector = icon,
                        contentDescription = text,
                        modifier = Modifier.size(24.dp),
                        tint = color
                    )
                    // Fixed 12dp gap between the 24dp icon and the text column.
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(
                            text = "数据一致性状态",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.y
                        )
                        // The count comes from inconsistencies.size, not from the flag; for
                        // example, a list of 3 with the flag set shows "发现 3 项不一致".
                        Text(
                            text = if (state.hasInconsistencies) "发现 ${state.inconsistencies.size} 项不一致" else "数据一致",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.A
                        )
                    }
                }
            }
        }
    }
}
