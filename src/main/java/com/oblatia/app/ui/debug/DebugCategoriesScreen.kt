package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.debug.CategoriesLoadAction
import app.ui.debug.DebugScreenContent
import app.ui.debug.DebugScreenLambda2
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.debug.viewmodel.DebugCategoriesViewModel

/** 分类表调试页：统计卡片、表头卡片和每个分类一行。 */
@Composable
fun DebugCategoriesScreen(onBack: () -> Unit, viewModel: DebugCategoriesViewModel = viewModel()) {
    val categories = viewModel.categories.collectAsState()
    LaunchedEffect(viewModel) { CategoriesLoadAction(viewModel)() }
    DebugScaffold(DebugScreenLambda2.lambda0, DebugScreenLambda2.lambda1, onBack) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { Card(modifier = Modifier.fillMaxWidth()) { DebugScreenContent(categories, 0)(this) } }
            item { DebugScreenContent(categories, 2)(this) }
            @Suppress("UNCHECKED_CAST")
            items(categories.value as List<AppCategoryEntity>) { category ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text("${category.id}. ${category.name}", fontWeight = FontWeight.Bold, fontSize = 14.sp)
                        Text(
                            "排序: ${category.displayOrder}  锁定: ${category.isLocked}  目标类型: ${category.targetType}",
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}
