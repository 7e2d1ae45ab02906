/*
 * Draws one row: the emoji and category name in the category's color, with completed and total
 * goal counts on the right.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.stats.CategoryGoalCompletionData

/** 一个分类的目标完成情况：图标与分类名（分类色），已完成数 / 目标数。 */
@Composable
fun CategoryGoalCompletionContent(item: CategoryGoalCompletionData, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth()) {
        // item.color is taken as the raw packed value of a Compose Color, not as an ARGB int.
        Text("${item.emoji} ${item.category.name}", Modifier.weight(1f), color = Color(item.color.toULong()))
        Text("${item.completedGoals}/${item.totalGoals}")
    }
}
