package app.ui.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel

/**
 * The two item lambdas of AppItemsLambda.kt under the merged name the list builders use: kind 0 = appItemsLambda
 * (source = DebugAppsViewModel), any other = appCategoryItemsLambda (source = the click callback).
 */
@Suppress("UNCHECKED_CAST")
fun AppItemsLambda(items: List<Any?>, source: Any?, kind: Int): @Composable LazyItemScope.(Int) -> Unit = when (kind) {
    0 -> appItemsLambda(items as List<AppInfoEntity>, source as DebugAppsViewModel)
    else -> appCategoryItemsLambda(items as List<AppInfoEntity>, source as (AppInfoEntity) -> Unit)
}
