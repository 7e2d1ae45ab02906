/*
 * Lists the daily reward and punishment rows for debugging. RewardsLoadAction fills the view
 * model's rewards flow on entry and on each refresh press. The collected list feeds a summary card
 * and one card per record. Each record card shows the date and category, a goal badge, optional
 * reward and punishment badges, then the two completion percentages.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugScreenContent
import app.ui.debug.DebugScreenLambda2
import app.ui.debug.DebugScreenLambdas
import app.ui.debug.RewardsLoadAction
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.ui.debug.viewmodel.DebugRewardsViewModel

/** 每日奖罚记录调试页：返回/刷新按钮、统计卡片和每条记录的状态。 */
@Composable
fun DebugRewardsScreen(onBack: () -> Unit, viewModel: DebugRewardsViewModel = viewModel()) {
    val rewards = viewModel.rewards.collectAsState()
    // Keyed on the view model, so the load runs once on entry rather than on each recomposition.
    LaunchedEffect(viewModel) { RewardsLoadAction(viewModel)() }
    LazyColumn(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onBack, content = DebugScreenLambdas.REWARDS_BACK_BUTTON)
                // A fresh RewardsLoadAction is built on each press and called directly, not
                // launched in a scope.
                Button(onClick = { RewardsLoadAction(viewModel)() }, content = DebugScreenLambdas.REWARDS_REFRESH_BUTTON)
            }
        }
        // The summary card (DebugScreenContent variant 12) is built from the same collected state
        // as the list below it.
        item { Card(modifier = Modifier.fillMaxWidth()) { DebugScreenContent(rewards, 12)(this) } }
        @Suppress("UNCHECKED_CAST")
        items(rewards.value as List<RewardPunishmentUserEntity>) { record ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text("${record.date}  分类 ${record.catId}", fontWeight = FontWeight.Bold, fontSize = 14.sp)
                    // One of the two goal badges always shows: isGoalMet == 1 picks lambda19, and
                    // any other value, including 0, picks lambda20. The reward and punishment
                    // badges show only when their flag is exactly 1, with nothing in their place
                    // otherwise.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        (if (record.isGoalMet == 1) DebugScreenLambda2.lambda19 else DebugScreenLambda2.lambda20)
                            .invoke(currentComposer, 0)
                        if (record.rewardDone == 1) DebugScreenLambda2.lambda21.invoke(currentComposer, 0)
                        if (record.punishDone == 1) DebugScreenLambda2.lambda22.invoke(currentComposer, 0)
                    }
                    // Percentages are printed as stored, with no rounding or clamping here.
                    Text("奖励完成 ${record.rewardCompletionPercent}%  惩罚完成 ${record.punishCompletionPercent}%", fontSize = 12.sp)
                }
            }
        }
    }
}
