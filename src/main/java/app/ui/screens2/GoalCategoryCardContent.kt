/*
 * Renders one category's goal card as a padded column: a header with the style icon and the
 * localized category name, a control row, then either the existing goal's reward and punishment
 * details or a button to create one. The card holds no state of its own. enabled and selected come
 * from the caller, and each control reports through a callback or, for delete, by writing the
 * caller-owned pendingDelete flag. The caller must therefore feed updated values back before the
 * chip or switch changes on screen.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.utils.CategoryUtils
import com.oblatia.app.utils.DateLocalizer

import app.stats.GoalCategoryItem

class GoalCategoryCardContent(
    val categoryGoal: GoalCategoryItem,
    val onSave: (GoalRewardPunishmentUserEntity) -> Unit,
    val onAddPunishment: (GoalCategoryItem) -> Unit,
    val categoryStyle: CategoryUtils.CategoryStyle,
    val enabled: Boolean,
    val onToggle: (Boolean) -> Unit,
    val selected: Boolean,
    val onRewardChange: (Boolean, GoalCategoryItem) -> Unit,
    val pendingDelete: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val category = categoryGoal.category
        val style = categoryStyle

        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Category Header
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = style.icon,
                        fontSize = 24.sp
                    )
                    Spacer(Modifier.width(8.dp))
                    // LocalContext is read during composition because the localizer needs a
                    // Context to turn the category name into display text.
                    val context = LocalContext.current
                    Text(
                        text = DateLocalizer.getLocalizedCategoryName(context, category.name),
                        color = style.color,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Control Row
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A click reports the opposite of the current enabled value, so true sends
                    // false. The chip stays as drawn until the caller passes a new enabled. When
                    // selected, its container uses the category color at 20% opacity.
                    FilterChip(
                        selected = enabled,
                        onClick = { onToggle(!enabled) },
                        label = { GoalChipLabel() },
                        modifier = Modifier.height(32.dp),
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = style.color.copy(alpha = 0.2f),
                            selectedLabelColor = style.color
                        )
                    )
                    // The switch shows selected and passes the new checked value together with
                    // this card's item, so one handler can tell which category changed.
                    Switch(
                        checked = selected,
                        onCheckedChange = { onRewardChange(it, categoryGoal) },
                        modifier = Modifier.alpha(0.8f),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = style.color,
                            checkedTrackColor = style.color.copy(alpha = 0.5f)
                        )
                    )
                    // Delete only raises the shared flag to true. Whatever reads pendingDelete
                    // decides what follows, and this card never sets it back to false.
                    IconButton(onClick = { pendingDelete.value = true }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            // A null goal means none is set for this category yet, so the create button hands the
            // whole item to onAddPunishment. With a goal present, edits leave through onSave
            // instead.
            val existingGoal = categoryGoal.goal

            // Show goal and punishment details
            if (existingGoal != null) {
                GoalRewardPunishmentDetails(existingGoal, onSave)
            } else {
                CreateGoalButton(
                    onCreateGoal = { onAddPunishment(categoryGoal) }
                )
            }
        }
    }
}
