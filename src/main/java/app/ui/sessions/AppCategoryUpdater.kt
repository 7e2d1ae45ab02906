/*
 * Draws the header card that starts each date group, with the date on the left and the activity
 * count on the right.
 */
package app.ui.sessions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 会话列表的分组头 */
object AppCategoryUpdater {
    /** 线下活动表按日期分组的头：“📅 日期”和“N 个活动” */
    @Composable
    fun DateSessionsHeader(count: Int, date: String) {
        // The card fills the row's width, so SpaceBetween can push the two texts to opposite
        // edges.
        Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFF2E7D32))) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The date string is shown exactly as given. The count is not checked, so 0 prints
                // as "0 个活动".
                Text("📅 $date", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text("$count 个活动", color = Color.White, fontSize = 14.sp)
            }
        }
    }
}
