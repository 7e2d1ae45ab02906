package app.ui.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.oblatia.app.data.entity.AppInfoEntity
import app.ui.lambda.ActionDispatcher as AppInfoAction
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import com.oblatia.app.ui.screens2.AppCategoryItem
import com.oblatia.app.ui.screens2.AppItem

/** Lazy list item content showing the app at the given index with an action bound to [dataSource]. */
fun appItemsLambda(
    apps: List<AppInfoEntity>,
    dataSource: DebugAppsViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val app = apps[index]
    AppItem(app, AppInfoAction(17, dataSource, app))
}

/** Lazy list item content showing the app at the given index; a click passes the app to [dataSource]. */
fun appCategoryItemsLambda(
    apps: List<AppInfoEntity>,
    dataSource: (AppInfoEntity) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val app = apps[index]
    val action = remember(dataSource, app) { { dataSource(app) } }
    AppCategoryItem(app, action)
}
