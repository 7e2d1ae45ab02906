/*
 * Debug view of the settings table. DebugSettingsScreen collects the settings and categories
 * flows, then shows four action buttons in two rows and an info card. Once settings is non-null,
 * it adds a settings card and one row per category. DebugSettingsCard and DebugSettingsCategoryRow
 * read the same AppSettingsEntity and match categories against its defaultCategoryId.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.DebugScreenLambda2
import app.ui.debug.DebugScreenLambdas
import app.ui.debug.DebugSettingsActionLambda
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppSettingsEntity
import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel

/** 设置表调试页：四个测试按钮、表信息、当前设置和各分类的奖罚开关。 */
@Composable
fun DebugSettingsScreen(onBack: () -> Unit, viewModel: DebugSettingsViewModel = viewModel()) {
    val settings = viewModel.settings.collectAsState()
    val categories = viewModel.categories.collectAsState()
    DebugTableScaffold(DebugScreenLambda2.lambda27, DebugScreenLambda2.lambda28, onBack) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The DebugSettingsActionLambda indices do not follow layout order: the first
                    // row holds actions 0 and 3, the second row 1 and 2. weight(1f) splits each
                    // row evenly.
                    Button(DebugSettingsActionLambda(viewModel, 0), Modifier.weight(1f), content = DebugScreenLambdas.SETTINGS_RESET_BUTTON)
                    Button(DebugSettingsActionLambda(viewModel, 3), Modifier.weight(1f), content = DebugScreenLambdas.SETTINGS_RELOAD_BUTTON)
                }
            }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(DebugSettingsActionLambda(viewModel, 1), Modifier.weight(1f), content = DebugScreenLambdas.SETTINGS_DEFAULT_CATEGORY_BUTTON)
                    Button(DebugSettingsActionLambda(viewModel, 2), Modifier.weight(1f), content = DebugScreenLambdas.SETTINGS_TOGGLE_REWARD_PUNISHMENT_BUTTON)
                }
            }
            item { Card(Modifier.fillMaxWidth(), content = DebugScreenLambdas.SETTINGS_INFO_CARD) }
            // While settings is null, only the buttons and info card show, since the card and
            // category rows both need current to mark the default.
            settings.value?.let { current ->
                item { DebugSettingsCard(current, categories.value) }
                // Rows are keyed by category id, so ids must be unique; LazyColumn rejects
                // duplicate keys.
                items(categories.value, key = { it.id }) { DebugSettingsCategoryRow(current, it) }
            }
        }
    }
}

/** 当前设置：默认分类和奖罚开关的原始值 */
@Composable
fun DebugSettingsCard(settings: AppSettingsEntity, categories: List<AppCategoryEntity>) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("⚙️ 当前设置", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // Finds the default category by id and shows - when none matches. For example, with
            // defaultCategoryId 3 and a category 3 named 工作, the next line reads
            // defaultCategoryId: 3 (工作).
            val name = categories.firstOrNull { it.id == settings.defaultCategoryId }?.name ?: "-"
            Text("defaultCategoryId: ${settings.defaultCategoryId} ($name)", fontSize = 14.sp)
            // These setting values are printed raw, with no mapping to labels.
            Text("categoryRewardPunishmentEnabled: ${settings.categoryRewardPunishmentEnabled}", fontSize = 14.sp)
            Text("widgetDisplayDays: ${settings.widgetDisplayDays}", fontSize = 14.sp)
        }
    }
}

/** 一个分类：是否为默认分类 */
@Composable
fun DebugSettingsCategoryRow(settings: AppSettingsEntity, category: AppCategoryEntity) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("${category.id}. ${category.name}", fontSize = 14.sp)
            // With unique ids, at most one row carries 默认, and none does if the default id matches
            // no category.
            if (category.id == settings.defaultCategoryId) Text("默认", fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
