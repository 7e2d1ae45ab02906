/*
 * Shows a user's profile card with a display name, an optional phone number and a usage summary,
 * followed by edit and logout buttons. Taps on the stats line go to onRefresh; taps elsewhere on
 * the card go to onClick.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.UserStats
import com.oblatia.app.data.entity.UserEntity
import com.oblatia.app.gplay.R

/** 个人资料卡片：名称、手机号和使用统计；点卡片交给 onClick、点统计交给 onRefresh，下面是编辑资料和退出登录按钮。 */
@Composable
fun UserProfileCard(
    modifier: Modifier,
    user: UserEntity,
    stats: UserStats,
    onClick: () -> Unit,
    onEditProfile: () -> Unit,
    onLogout: () -> Unit,
    onRefresh: () -> Unit
) {
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            // The title falls back from nickname to phone number to userId, so a user with no
            // nickname and no phone shows their id.
            Text(user.nickname ?: user.phoneNumber ?: user.userId, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            user.phoneNumber?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            // Total minutes are truncated to whole minutes before formatting.
            Text(
                "${stats.usageDays} · ${stringResource(R.string.main_minutes, stats.totalMinutes.toInt())}",
                Modifier.clickable(onClick = onRefresh)
            )
            Row {
                TextButton(onClick = onEditProfile) { Text(stringResource(R.string.account_edit_profile)) }
                TextButton(onClick = onLogout) { Text(stringResource(R.string.account_logout)) }
            }
        }
    }
}
