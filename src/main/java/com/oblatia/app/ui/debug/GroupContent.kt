/*
 * Supplies the pieces of a grouped list of daily_usage_user records: a header with the group key
 * and its size, one row per record, and a divider between groups. GroupItem casts its item, so
 * only DailyUsageUserEntity values may be passed to it.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.oblatia.app.data.entity.DailyUsageUserEntity

/** 分组列表（ActionLambda 2）的一组标题：分组键和条数。 */
@Composable
fun GroupHeader(key: String, group: List<Any?>) {
    // Example: key A with three rows reads A (3).
    Text("$key (${group.size})", modifier = Modifier.padding(vertical = 4.dp), fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall)
}

/** 一条 daily_usage_user 记录：分类、小时、在线/线下、秒数。The screen's state is passed along but not read here. */
@Composable
fun GroupItem(item: Any?, state: State<*>) {
    // Any other item type throws ClassCastException here.
    val record = item as DailyUsageUserEntity
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("cat ${record.catId}")
        // Slot 13 prints as 13:00.
        Text("${record.slotIndex}:00")
        // Only isOffline 1 reads offline; any other value reads real.
        Text(if (record.isOffline == 1) "offline" else "real")
        Text("${record.durationSec}s")
    }
}

/** 组与组之间的分隔线。 */
@Composable
fun GroupDivider() {
    HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
}
