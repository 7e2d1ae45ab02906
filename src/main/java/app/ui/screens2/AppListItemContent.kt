package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblatia.app.data.entity.AppInfoEntity
import androidx.compose.foundation.lazy.LazyItemScope

// Content of one row in the app list, shown for the app at the given index.
internal class AppListItemContent(
    private val apps: List<AppInfoEntity>,
    private val selectedApps: List<String>,
    private val onToggleApp: (AppInfoEntity, Boolean) -> Unit,
    private val onAppClick: (AppInfoEntity) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, flags: Int) {
        // The index must be within apps or this throws. The toggle lambda binds this row's app, so
        // onToggleApp receives it together with the new checked value.
        val app = apps[index]
        appListItem(
            app = app,
            selectedApps = selectedApps,
            onToggle = { onToggleApp(app, it) },
            onClick = onAppClick
        )
    }
}
