/*
 * Renders the screen where each goal category shows its reward and punishment goal, with
 * GoalRewardPunishmentViewModel as the source of data and the target of every action. The screen
 * collects the view model's category list and loading flag, asks it to load on entry, then shows a
 * spinner, an empty-state message or a lazy list of cards. Each card reads the selected category
 * id and the collected-rewards map, and can open GoalEditDialog, whose edited entity goes back to
 * the view model through onEdit. GoalInfoDisplay formats a stored goal read-only, and
 * NoGoalDisplay offers an add button when a category has none.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.stats.GoalCategoryItem
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import com.oblatia.app.utils.CategoryUtils
import com.oblatia.app.utils.DefaultValueLocalizer

/**
 * Top-level screen: the view model comes from viewModel() by default, so it outlives
 * recompositions and configuration changes, while this composable only collects its state and
 * forwards user actions to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GoalRewardPunishmentScreen(
    onNavigateBack: () -> Unit,
    viewModel: GoalRewardPunishmentViewModel = viewModel()
) {
    // collectAsState() without an initial value works only on a StateFlow, so both values start
    // from the flows' current values and recompose the screen whenever they change.
    val goalCategories by viewModel.goalCategories.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()

    // Keyed on Unit, load() runs when the screen enters composition and not on later
    // recompositions; if the composition is rebuilt, such as after rotation, it runs again on the
    // same view model.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.goal_reward_punishment)) },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
            }
        )

        // Loading takes priority: an empty list shows EmptyGoalState only once isLoading is false,
        // so the empty message does not flash before the first load finishes.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else if (goalCategories.isEmpty()) {
            EmptyGoalState()
        } else {
            // The three lambdas only forward to the view model; the view model is also passed
            // itself so the list can read its other flows directly.
            GoalRewardPunishmentContent(
                goalCategories = goalCategories,
                viewModel = viewModel,
                onAddReward = { viewModel.onAddReward(it) },
                onAddPunishment = { viewModel.onAddPunishment(it) },
                onEdit = { viewModel.onEdit(it) }
            )
        }
    }
}

@Composable
fun EmptyGoalState() {
    // Fills the space below the top bar and centres an icon, a bold title and a hint, with fixed
    // 16 and 8 dp gaps between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.emoji_target), fontSize = 64.sp)
        Spacer(modifier = Modifier.height(16.dp))
        Text(stringResource(R.string.no_goal_data), fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Spacer(modifier = Modifier.height(8.dp))
        Text(stringResource(R.string.please_set_categories_first), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * Builds the scrolling list of category cards; it receives the callbacks typed per item and hands
 * them on to GoalItemContent together with the view model.
 */
@Composable
fun GoalRewardPunishmentContent(
    goalCategories: List<GoalCategoryItem>,
    viewModel: GoalRewardPunishmentViewModel,
    onAddReward: (GoalCategoryItem) -> Unit,
    onAddPunishment: (GoalCategoryItem) -> Unit,
    onEdit: (GoalRewardPunishmentUserEntity) -> Unit
) {
    // These are kept as State objects rather than read with by, so the current value is read
    // wherever they are passed on instead of being captured here as a snapshot.
    val selectedId = viewModel.selectedCategoryId.collectAsState()
    val collectedRewards = viewModel.collectedRewards.collectAsState()
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items have no key, so each card's remembered dialog flag is tied to its position in the
        // list, not to its category.
        // Each card is drawn by GoalItemContent (the items lambda), which wires the two toggles to the view model.
        items(goalCategories.size) { index ->
            @Suppress("UNCHECKED_CAST")
            GoalItemContent(
                goalCategories, onEdit as (Any?) -> Unit, onAddReward as (Any?) -> Unit, onAddPunishment as (Any?) -> Unit,
                selectedId, collectedRewards, viewModel
            ).invoke(this, index, currentComposer, 0)
        }
    }
}

/**
 * Draws one category card and owns its edit dialog; hasGoal and isRewarded are computed here from
 * the shared selection and reward map, and the card body reports toggles through the two toggle
 * callbacks.
 */
@Composable
fun GoalCategoryCard(
    item: GoalCategoryItem,
    selectedId: Int,
    collectedRewards: Map<Int, Boolean>,
    onEdit: (GoalRewardPunishmentUserEntity) -> Unit,
    onAddReward: (GoalCategoryItem) -> Unit,
    onAddPunishment: (GoalCategoryItem) -> Unit,
    onToggleReward: (Int) -> Unit,
    onTogglePunishment: (Int, Boolean) -> Unit
) {
    // Dialog visibility is local to this card, so opening one card's dialog never affects another
    // card.
    var showDialog by remember { mutableStateOf(false) }
    val style = CategoryUtils.getCategoryStyle(item.category.name)
    // Only the card whose category id equals selectedId gets hasGoal true; for example with
    // selectedId 3, only category 3 is marked.
    val hasGoal = item.category.id == selectedId
    // Categories without an entry count as true
    val isRewarded = collectedRewards[item.category.id] ?: true
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // openDialog is the only path that sets showDialog; the body decides when to call it.
        goalCategoryCardContent(
            item = item,
            onAddPunishment = onAddPunishment,
            onAddReward = onAddReward,
            style = style,
            hasGoal = hasGoal,
            onToggleReward = onToggleReward,
            isRewarded = isRewarded,
            onTogglePunishment = onTogglePunishment,
            openDialog = { showDialog = true } // Callback to open dialog
        )
    }

    // Both conditions are needed: the flag alone shows nothing while item.goal is null, and the
    // flag stays set until the dialog is dismissed or saved.
    if (showDialog && item.goal != null) {
        // onSave passes the edited entity up through onEdit first and only then closes the dialog,
        // so the edit is handed off before the dialog leaves composition.
        GoalEditDialog(
            entity = item.goal,
            onDismiss = { showDialog = false },
            onSave = {
                onEdit(it)
                showDialog = false
            }
        )
    }
}

/**
 * Edits a copy of one goal's settings: every field starts from the entity, is held in its own
 * MutableState, and the same holders are shared by the dialog's body and its confirm button, so
 * any value one writes the other reads.
 */
@Composable
fun GoalEditDialog(
    entity: GoalRewardPunishmentUserEntity,
    onDismiss: () -> Unit,
    onSave: (GoalRewardPunishmentUserEntity) -> Unit
) {
    val context = LocalContext.current
    // Numbers are held as text so the fields can hold partial or empty input while typing; for
    // example dailyGoalMin 30 starts as "30".
    val dailyGoalText = remember { mutableStateOf(entity.dailyGoalMin.toString()) }
    // All remember calls have no key, so the initial values are computed once when the dialog
    // opens; if entity changes while it is open, the fields keep their first values.
    val goalUnit = remember { mutableStateOf(DefaultValueLocalizer.localizeTimeUnit(context, entity.goalTimeUnit)) }
    val selectedCondition = remember { mutableStateOf(entity.conditionType) }
    // A blank stored reward text falls back to a fixed default string, which is localized the same
    // way as a stored value; the reward unit, punishment text and punishment unit below follow the
    // same pattern.
    val rewardIcon = remember { mutableStateOf(if (entity.rewardText.isBlank()) DefaultValueLocalizer.localizeRewardText(context, "薯片") else DefaultValueLocalizer.localizeRewardText(context, entity.rewardText)) }
    val rewardTime = remember { mutableStateOf(entity.rewardNumber.toString()) }
    val rewardTimeUnit = remember { mutableStateOf(if (entity.rewardUnit.isBlank()) DefaultValueLocalizer.localizeRewardUnit(context, "包") else DefaultValueLocalizer.localizeRewardUnit(context, entity.rewardUnit)) }
    val rewardFreq = remember { mutableStateOf(DefaultValueLocalizer.localizeTimeUnit(context, entity.rewardTimeUnit)) }
    val punishIcon = remember { mutableStateOf(if (entity.punishText.isBlank()) DefaultValueLocalizer.localizePunishText(context, "俯卧撑") else DefaultValueLocalizer.localizePunishText(context, entity.punishText)) }
    val punishTime = remember { mutableStateOf(entity.punishNumber.toString()) }
    val punishTimeUnit = remember { mutableStateOf(if (entity.punishUnit.isBlank()) DefaultValueLocalizer.localizePunishUnit(context, "个") else DefaultValueLocalizer.localizePunishUnit(context, entity.punishUnit)) }
    val punishFreq = remember { mutableStateOf(DefaultValueLocalizer.localizeTimeUnit(context, entity.punishTimeUnit)) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            goalEditDialogConfirm(
                dailyGoalText,
                goalUnit,
                selectedCondition,
                rewardIcon,
                rewardTime,
                rewardTimeUnit,
                rewardFreq,
                punishIcon,
                punishTime,
                punishTimeUnit,
                punishFreq,
                entity,
                onSave
            )
        },
        dismissButton = {
            Button(onClick = onDismiss) {
                // Cancel calls onDismiss directly, so the edited holders are dropped with the
                // dialog and nothing reaches onSave.
                Text(stringResource(R.string.cancel))
            }
        },
        title = {
            Text(stringResource(R.string.edit_goal))
        },
        text = {
            goalEditDialogBody(
                dailyGoalText,
                goalUnit,
                selectedCondition,
                rewardIcon,
                rewardTime,
                rewardTimeUnit,
                rewardFreq,
                punishIcon,
                punishTime,
                punishTimeUnit,
                punishFreq,
                context
            )
        }
    )
}

/**
 * Shows a stored goal read-only; conditionLabel is supplied by the caller to turn the integer
 * conditionType into text.
 */
@Composable
fun GoalInfoDisplay(entity: GoalRewardPunishmentUserEntity, conditionLabel: (Int) -> String) {
    val context = LocalContext.current
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(stringResource(R.string.target_time), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
            // Combines the raw minute count with the localized unit, so dailyGoalMin 45 is shown
            // as 45 followed by the unit's localized label.
            Text("${entity.dailyGoalMin} ${DefaultValueLocalizer.localizeTimeUnit(context, entity.goalTimeUnit)}", fontWeight = FontWeight.Bold, fontSize = 16.sp)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(stringResource(R.string.completion_condition), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
            // Condition type 0 is drawn in orange-red and every other value in green, the same
            // colours used below for the punishment and reward headings.
            Text(
                "${conditionLabel(entity.conditionType)} ${stringResource(R.string.target_time_suffix)}",
                color = if (entity.conditionType == 0) Color(0xFFFF5722) else Color(0xFF4CAF50),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(12.dp))
        Text("${stringResource(R.string.emoji_reward)} ${stringResource(R.string.completion_reward)}", color = Color(0xFF4CAF50), fontWeight = FontWeight.Bold, fontSize = 16.sp)
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Frequency prefix and localized period are concatenated with no separator, so any
            // spacing must come from the string resource.
            Text(stringResource(R.string.frequency_prefix) + DefaultValueLocalizer.localizeTimeUnit(context, entity.rewardTimeUnit), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
            Text(DefaultValueLocalizer.localizeRewardText(context, entity.rewardText), fontSize = 16.sp)
            // The count chip appears only for positive numbers, and the unit only inside that
            // branch; with rewardNumber 0 the row shows just the frequency and the reward text,
            // even when a unit is stored.
            if (entity.rewardNumber > 0) {
                Card(
                    modifier = Modifier.padding(start = 4.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF4CAF50).copy(alpha = 0.1f))
                ) {
                    Text(
                        entity.rewardNumber.toString(),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color(0xFF4CAF50),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                }
                if (entity.rewardUnit.isNotBlank()) {
                    Text(DefaultValueLocalizer.localizeRewardUnit(context, entity.rewardUnit), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text("${stringResource(R.string.emoji_warning)} ${stringResource(R.string.incomplete_punishment)}", color = Color(0xFFFF5722), fontWeight = FontWeight.Bold, fontSize = 16.sp)
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.frequency_prefix) + DefaultValueLocalizer.localizeTimeUnit(context, entity.punishTimeUnit), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
            Text(DefaultValueLocalizer.localizePunishText(context, entity.punishText), fontSize = 16.sp)
            // Mirrors the reward row: a positive punishNumber shows a tinted chip, followed by the
            // localized unit only when punishUnit is not blank.
            if (entity.punishNumber > 0) {
                Card(
                    modifier = Modifier.padding(start = 4.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFF5722).copy(alpha = 0.1f))
                ) {
                    Text(
                        entity.punishNumber.toString(),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color(0xFFFF5722),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                }
                if (entity.punishUnit.isNotBlank()) {
                    Text(DefaultValueLocalizer.localizePunishUnit(context, entity.punishUnit), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * Placeholder for a category without a goal; the full-width button just invokes onAdd, leaving
 * creation to the caller.
 */
@Composable
fun NoGoalDisplay(onAdd: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.no_goal_set),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Button(onClick = onAdd, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.add_goal))
        }
    }
}
