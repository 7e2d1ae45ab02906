/*
 * Picks the debug toolbar icon and its content description from kind. It reads the isLoading state
 * to choose the tint, so a change of that state recomposes the icon with the new colour.
 */
package toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * 调试页顶栏的动作图标（LambdaWrapper 9/10），同 ComposeContentLambda 3–6、8：3 诊断总使用数据，4 重新聚合数据，
 * 5 清理错误数据，其余刷新；加载中用主色，否则用次要文字色。
 */
@Composable
fun ToolbarIcon(isLoading: State<Boolean>, kind: Int) {
    // For example, kind 8 matches none of 3, 4 and 5, so it gets the Refresh icon and its label.
    val (icon, label) = when (kind) {
        3 -> Icons.Filled.Build to "诊断总使用数据"
        4 -> Icons.Filled.Sync to "重新聚合数据"
        5 -> Icons.Filled.DeleteSweep to "清理错误数据"
        else -> Icons.Filled.Refresh to "刷新"
    }
    val tint = if (isLoading.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    Icon(icon, contentDescription = label, tint = tint)
}
