/*
 * Pieces of the goal reward/punishment screen. goalCategoryCardContent draws a category card and
 * owns a delete-confirmation flag that it shares with GoalCategoryCardContent, then shows the
 * confirmation dialog itself. The edit dialog's body and confirm button pass the same set of
 * MutableState fields to GoalRewardPunishmentContent and GoalSaveAction.
 * goalRewardPunishmentContent and goalCategoryCard draw their composables through a composer
 * handed in from outside. goalRewardPunishmentContent also registers GoalPunishmentScreenBlock so
 * the content can be redrawn later.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.stats.GoalCategoryItem
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import com.oblatia.app.utils.CategoryUtils
import composeadapters.callComposable

/**
 * 目标卡片内容：标签选中表示这是默认分类（onToggleReward 设为默认），开关是该分类的奖罚开关，
 * 有目标时显示目标详情（点编辑打开对话框），没有目标时显示创建按钮。
 */
@Composable
fun ColumnScope.goalCategoryCardContent(
    item: GoalCategoryItem,
    onAddPunishment: (GoalCategoryItem) -> Unit,
    onAddReward: (GoalCategoryItem) -> Unit,
    style: CategoryUtils.CategoryStyle,
    hasGoal: Boolean,
    onToggleReward: (Int) -> Unit,
    isRewarded: Boolean,
    onTogglePunishment: (Int, Boolean) -> Unit,
    openDialog: () -> Unit
) {
    // The flag lives here, not inside the card, so the dialog below can be shown from this level.
    // GoalCategoryCardContent receives the same state object.
    val pendingDelete = remember { mutableStateOf(false) }
    // Adapts the callbacks to the card's shapes. onSave ignores its argument and opens the dialog,
    // and onToggle sets this item's category as the default. onRewardChange turns (checked, goal)
    // into (category id, checked), so the two arguments are in opposite order. The built content
    // is invoked with this ColumnScope.
    GoalCategoryCardContent(
        categoryGoal = item,
        onSave = { openDialog() },
        onAddPunishment = onAddPunishment,
        categoryStyle = style,
        enabled = hasGoal,
        onToggle = { onToggleReward(item.category.id) },
        selected = isRewarded,
        onRewardChange = { checked, goal -> onTogglePunishment(goal.category.id, checked) },
        pendingDelete = pendingDelete
    )(this)
    // 删除图标先问一次：确认后删去该分类的用户目标，卡片随后显示创建按钮
    val goal = item.goal
    // Both conditions are needed: a card without a goal never shows the dialog, even if the flag
    // is set.
    if (pendingDelete.value && goal != null) {
        // The model comes from the current LocalViewModelStoreOwner. It is the same instance the
        // screen uses only when both resolve against the same owner and type.
        val viewModel: GoalRewardPunishmentViewModel = viewModel()
        // The model deletes the goal by its category id before the dialog closes. The dialog text
        // shows the goal with condition 0 as "≤" and any other value as "≥", so condition 1
        // renders as "≥".
        AlertDialog(
            onDismissRequest = { pendingDelete.value = false },
            confirmButton = {
                Button(onClick = {
                    viewModel.deleteGoal(goal.catId)
                    pendingDelete.value = false
                }) { Text(stringResource(R.string.reward_punishment_user_delete)) }
            },
            dismissButton = { Button(onClick = { pendingDelete.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.reward_punishment_user_delete)) },
            text = { GoalInfoDisplay(goal) { if (it == 0) "≤" else "≥" } }
        )
    }
}

/** 已有目标：目标详情和编辑按钮 */
@Composable
fun GoalRewardPunishmentDetails(goal: GoalRewardPunishmentUserEntity, onEdit: (GoalRewardPunishmentUserEntity) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The same condition mapping as the delete dialog: 0 shows "≤" and every other value shows
        // "≥".
        GoalInfoDisplay(goal) { if (it == 0) "≤" else "≥" }
        TextButton(onClick = { onEdit(goal) }) {
            Text(stringResource(R.string.edit_goal))
        }
    }
}

@Composable
fun CreateGoalButton(onCreateGoal: () -> Unit) = NoGoalDisplay(onAdd = onCreateGoal)

@Composable
fun GoalChipLabel() = Text(stringResource(R.string.default_category))

/** 编辑对话框的确认按钮：按 GoalSaveAction 存下输入 */
@Composable
fun goalEditDialogConfirm(
    dailyGoalText: MutableState<String>,
    goalUnit: MutableState<String>,
    selectedCondition: MutableState<Int>,
    rewardText: MutableState<String>,
    rewardNumber: MutableState<String>,
    rewardUnit: MutableState<String>,
    rewardTimeUnit: MutableState<String>,
    punishText: MutableState<String>,
    punishNumber: MutableState<String>,
    punishUnit: MutableState<String>,
    punishTimeUnit: MutableState<String>,
    entity: GoalRewardPunishmentUserEntity,
    onSave: (GoalRewardPunishmentUserEntity) -> Unit
) {
    // The same state object is viewed as MutableState<Number>, the type GoalSaveAction takes. A
    // cast never copies, so any write through condition changes selectedCondition.
    @Suppress("UNCHECKED_CAST")
    val condition = selectedCondition as MutableState<Number>
    // A new GoalSaveAction is built on every composition with the current state objects and serves
    // as the click callback. Its arguments run in a different order from this function's
    // parameters, and they must match GoalSaveAction's constructor position by position.
    Button(
        onClick = GoalSaveAction(
            dailyGoalText, rewardNumber, punishNumber, goalUnit, condition, rewardText, rewardUnit,
            rewardTimeUnit, punishText, punishUnit, punishTimeUnit, entity, onSave
        )
    ) {
        Text(stringResource(R.string.save))
    }
}

/** 编辑对话框的内容 */
@Composable
fun goalEditDialogBody(
    dailyGoalText: MutableState<String>,
    goalUnit: MutableState<String>,
    selectedCondition: MutableState<Int>,
    rewardText: MutableState<String>,
    rewardNumber: MutableState<String>,
    rewardUnit: MutableState<String>,
    rewardTimeUnit: MutableState<String>,
    punishText: MutableState<String>,
    punishNumber: MutableState<String>,
    punishUnit: MutableState<String>,
    punishTimeUnit: MutableState<String>,
    context: Context
) {
    // Builds the content object and invokes it immediately. The argument order again differs from
    // the parameter list and must match GoalRewardPunishmentContent's constructor, with rewardText
    // first and context second.
    GoalRewardPunishmentContent(
        rewardText, context, punishText, dailyGoalText, goalUnit, selectedCondition,
        rewardNumber, rewardUnit, rewardTimeUnit, punishNumber, punishUnit, punishTimeUnit
    )()
}

/** GoalRewardPunishmentContent 的编译后形式（GoalPunishmentScreenBlock 重组时调用） */
@Suppress("UNCHECKED_CAST")
fun goalRewardPunishmentContent(
    goalCategories: List<GoalCategoryItem>,
    viewModel: GoalRewardPunishmentViewModel,
    onAddReward: (GoalCategoryItem) -> Unit,
    onAddPunishment: (GoalCategoryItem) -> Unit,
    onEdit: (GoalRewardPunishmentUserEntity) -> Unit,
    composer: Composer,
    changed: Int
) {
    // The fixed key opens a restart group around the content, so this call can be redrawn by
    // itself.
    val c = composer.startRestartGroup(-1270148317)
    callComposable(c) { GoalRewardPunishmentContent(goalCategories, viewModel, onAddReward, onAddPunishment, onEdit) }
    // endRestartGroup returns null when nothing inside read restartable state. Otherwise
    // GoalPunishmentScreenBlock is registered with the same arguments and changed value to redraw
    // this group, with the callbacks widened to (Any?) -> Unit.
    c.endRestartGroup()?.updateScope(
        GoalPunishmentScreenBlock(
            goalCategories, viewModel, onAddReward as (Any?) -> Unit, onAddPunishment as (Any?) -> Unit,
            onEdit as (Any?) -> Unit, changed
        )
    )
}

/** GoalCategoryCard 的编译后形式（列表项 GoalItemContent 调用） */
@Suppress("UNCHECKED_CAST")
fun goalCategoryCard(
    item: GoalCategoryItem,
    selectedId: Int,
    collectedRewards: Map<*, *>,
    onEdit: (GoalRewardPunishmentUserEntity) -> Unit,
    onAddReward: (GoalCategoryItem) -> Unit,
    onAddPunishment: (GoalCategoryItem) -> Unit,
    onToggleReward: (Int) -> Any,
    onTogglePunishment: (Int, Boolean) -> Any?,
    composer: Composer,
    changed: Int
) = callComposable(composer) {
    // collectedRewards is cast unchecked to Map<Int, Boolean>. The toggle callbacks are wrapped in
    // lambdas that pass the arguments on and return whatever the wrapped callbacks return.
    GoalCategoryCard(
        item, selectedId, collectedRewards as Map<Int, Boolean>, onEdit, onAddReward, onAddPunishment,
        { onToggleReward(it) }, { id, enabled -> onTogglePunishment(id, enabled) }
    )
}
