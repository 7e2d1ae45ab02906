/*
 * The excluded-apps page. It loads the apps once per view model and shows a spinner while
 * isLoading is true. The list starts with a statistics card, followed by one card per app with a
 * restore button. The title, back icon and restore icon are (Composer, Int) label functions from
 * ScreenLambda, recast as composable slots by the private helper at the end.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.editor.ComposableLambda2
import app.ui.painter.LambdaDispatcher
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel

/** 已排除应用页：列表与恢复按钮。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExcludedAppsScreen(onBack: () -> Unit, viewModel: ExcludedAppsViewModel = viewModel()) {
    val apps = viewModel.excludedApps.collectAsState()
    val loading = viewModel.isLoading.collectAsState()
    // Keyed on the view model instance, so recompositions do not reload. A new view model loads
    // again.
    LaunchedEffect(viewModel) { viewModel.loadApps() }
    Scaffold(
        topBar = {
            TopAppBar(
                // the title and icons are ScreenLambda's labels 1, 2 and 4
                title = composable(ScreenLambda.excludedAppsTitle),
                navigationIcon = { IconButton(onClick = onBack, content = composable(ScreenLambda.backButtonDesc)) }
            )
        }
    ) { padding ->
        if (loading.value) {
            // Only the spinner is drawn while loading, with no list and no statistics card.
            CircularProgressIndicator(modifier = Modifier.padding(padding).padding(16.dp))
        } else {
            LazyColumn(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The statistics card is always the first list item, even when no apps are
                // excluded.
                item { ExclusionStatsCard(apps.value) }
                items(apps.value, key = { it.packageName }) { app ->
                    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(app.appName, fontSize = 16.sp)
                                Text(app.packageName, fontSize = 12.sp)
                            }
                            // The restore tap sends the row's app to LambdaDispatcher, built with
                            // the view model and selector 13. The page does not remove the row
                            // itself, so the row stays until excludedApps changes.
                            IconButton(onClick = { LambdaDispatcher(viewModel, 13)(app) }, content = composable(ScreenLambda.restoreAppDesc))
                        }
                    }
                }
            }
        }
    }
}

/** 排除统计卡片：系统应用数、用户应用数与总数（卡片内容是第一版的 ComposableLambda2）。 */
@Composable
private fun ExclusionStatsCard(apps: List<AppInfoEntity>) {
    // Counts the system apps and the other apps separately. For example, 3 system apps and 5 user
    // apps give ComposableLambda2(3, 5, apps, 1). The counts are recomputed on every composition.
    val body = ComposableLambda2(apps.count { it.isSystemApp }, apps.count { !it.isSystemApp }, apps, 1)
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The body is invoked as a ColumnScope receiver function with the card's scope, the
        // current composer and a changed value of 0. The unchecked cast holds only if
        // ComposableLambda2 really has that shape.
        @Suppress("UNCHECKED_CAST")
        (body as (ColumnScope, Composer, Int) -> Any?)(this, currentComposer, 0)
    }
}

/**
 * Reinterprets a label function as a composable slot so it can be passed as title or button
 * content. The cast is unchecked, so the label must accept exactly a composer and a changed int.
 */
@Suppress("UNCHECKED_CAST")
private fun composable(label: (Composer, Int) -> Unit) = label as @Composable () -> Unit
