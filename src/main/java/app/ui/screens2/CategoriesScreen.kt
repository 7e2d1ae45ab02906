/*
 * The category management page. It collects four view-model flows: the categories, the selected
 * category, the filtered apps and the per-category app counts. A tab row drives selectCategory,
 * and a lazy list of cards shows the current apps. Each card's dropdown moves its app to another
 * category through moveApp, and its block button calls excludeApp. The top bar shows an
 * excluded-apps button only when a callback is given.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.CategoriesViewModel

/** 分类管理页：分类标签（含应用数），当前分类下的应用，可移动到其他分类或排除。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesScreen(onBack: () -> Unit, viewModel: CategoriesViewModel = viewModel(), onExcludedApps: (() -> Unit)? = null) {
    // These are collected as states, so a new value on any flow recomposes the whole screen.
    val categories = viewModel.categories.collectAsState()
    val selected = viewModel.categoryFlow.collectAsState()
    val apps = viewModel.filteredApps.collectAsState()
    val stats = viewModel.categoryStats.collectAsState()
    CategoriesLoadEffect(viewModel)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.categories_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                // 已排除的应用（路由表 21 给的入口）
                actions = { if (onExcludedApps != null) TextButton(onClick = onExcludedApps) { Text(stringResource(R.string.excluded_apps_title)) } }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // indexOfFirst gives -1 when nothing is selected or the selection is no longer in the
            // list, and coerceAtLeast turns that into 0. For example, a null selection over three
            // categories puts the indicator on tab 0, even though no Tab reports itself selected.
            val index = categories.value.indexOfFirst { it.id == selected.value?.id }.coerceAtLeast(0)
            // With no categories no tab row is drawn, and the list below shows whatever the
            // filtered apps hold.
            if (categories.value.isNotEmpty()) {
                ScrollableTabRow(selectedTabIndex = index) {
                    // Each label adds the category's app count, using 0 for a category with no
                    // entry in stats. Five apps in a category named 工作 read as "工作 (5)".
                    categories.value.forEach { category ->
                        Tab(
                            selected = category.id == selected.value?.id,
                            onClick = { viewModel.selectCategory(category) },
                            text = { Text("${category.name} (${stats.value[category.id] ?: 0})") }
                        )
                    }
                }
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                // The package name is the item key, so the list must not hold the same package
                // twice, because LazyColumn rejects duplicate keys. The same key keeps each row's
                // menu state attached to its app when the list changes.
                items(apps.value, key = { it.packageName }) { app ->
                    AppRow(app, categories.value, viewModel)
                }
            }
        }
    }
}

@Composable
private fun AppRow(app: AppInfoEntity, categories: List<AppCategoryEntity>, viewModel: CategoriesViewModel) {
    // Each row owns its open/closed flag. Choosing an entry closes the menu before the move is
    // requested.
    val menuOpen = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(app.appName, fontSize = 16.sp, modifier = Modifier.weight(1f))
            Box {
                IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.Edit, stringResource(R.string.categories_move_app)) }
                DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                    // The app's current category is left out of the menu. With only one category
                    // the menu opens empty.
                    categories.filter { it.id != app.categoryId }.forEach { category ->
                        DropdownMenuItem(text = { Text(category.name) }, onClick = {
                            menuOpen.value = false
                            viewModel.moveApp(app.packageName, category.id)
                        })
                    }
                }
            }
            // Exclusion takes effect on a single tap, with no confirmation. What happens next
            // depends on how CategoriesViewModel updates its flows.
            IconButton(onClick = { viewModel.excludeApp(app.packageName) }) { Icon(Icons.Filled.Block, stringResource(R.string.categories_exclude_app)) }
        }
    }
}
