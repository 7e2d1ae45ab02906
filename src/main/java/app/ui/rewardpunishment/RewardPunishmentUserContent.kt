/*
 * Lays out one record as a row: a weighted text column takes the free width, and a delete button
 * appears only when onDelete is not null.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.oblatia.app.data.entity.RewardPunishmentUserEntity
import com.oblatia.app.gplay.R

/** 一条每日奖惩记录：日期、分类、是否达标、奖励与惩罚的完成度；有 onDelete 时带删除按钮。 */
@Composable
fun RewardPunishmentUserContent(user: RewardPunishmentUserEntity, onDelete: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(12.dp)) {
        // weight(1f) gives the text column the width left beside the delete button, so long text
        // wraps rather than pushing the button out.
        Column(Modifier.weight(1f)) {
            Text("${user.date} · ${user.catId}", fontWeight = FontWeight.Bold)
            // Prints the values as stored, without formatting; the two completion values only get
            // a % sign appended.
            Text("达标 ${user.isGoalMet} · 奖励 ${user.rewardDone}（${user.rewardCompletionPercent}%）· 惩罚 ${user.punishDone}（${user.punishCompletionPercent}%）")
        }
        if (onDelete != null) TextButton(onClick = onDelete) { Text(stringResource(R.string.reward_punishment_user_delete)) }
    }
}
