/*
 * Renders a list of goal entities into a lazy list. The held State's value is cast to a list of
 * GoalRewardPunishmentUserEntity, and each goal becomes one card with a bold condition line and
 * smaller reward and punishment lines. The state is read when invoke runs, so the rows reflect its
 * value at that moment.
 */
package app.ui.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity

/** 目标调试页详情卡片里的目标列表（kind 9）：每个分类一行，显示条件、目标时长和奖罚内容。 */
class StateListContent(private val state: State<*>, private val kind: Int) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        // The cast assumes the state holds a list of GoalRewardPunishmentUserEntity; any other
        // value throws ClassCastException here. No key is given, so rows are identified by
        // position.
        list.items(state.value as List<GoalRewardPunishmentUserEntity>) { goal ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    // conditionType 0 shows "≤" and every other value shows "≥". For example,
                    // conditionType 1 with catId 3, dailyGoalMin 60 and unit "min" gives "分类 3: ≥
                    // 60 min".
                    val condition = if (goal.conditionType == 0) "≤" else "≥"
                    Text("分类 ${goal.catId}: $condition ${goal.dailyGoalMin} ${goal.goalTimeUnit}", fontWeight = FontWeight.Bold, fontSize = 14.sp)
                    Text("奖励: ${goal.rewardText} ${goal.rewardNumber} ${goal.rewardUnit}", fontSize = 12.sp)
                    Text("惩罚: ${goal.punishText} ${goal.punishNumber} ${goal.punishUnit}", fontSize = 12.sp)
                }
            }
        }
    }
}
