// Stands in for material3's TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors)
// in lowered form under the name its restart block ComposableCallWrapper calls (TopBarLayout.render; a set
// default-mask bit means the parameter takes the library default).
package app.ui.usage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeadapters.callComposable
import composeadapters.isDefault

object TopBarLayout {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun render(title: (Composer, Int) -> Unit, modifier: Modifier?, navigationIcon: (Composer, Int) -> Unit,
               actions: (Any?, Composer, Int) -> Unit, expandedHeight: Float, windowInsets: WindowInsets?,
               colors: androidx.compose.material3.TopAppBarColors?, composer: Composer, changed: Int, default: Int) {
        callComposable<Unit>(composer) {
            val noIcon: @Composable () -> Unit = {}
            val noActions: @Composable RowScope.() -> Unit = {}
            // A null modifier, windowInsets or colors gets the library default even when its
            // default bit is clear, and no scroll behavior is passed, so TopAppBar's null default
            // applies.
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                navigationIcon = if (default.isDefault(2)) noIcon else navigationIcon as @Composable () -> Unit,
                actions = if (default.isDefault(3)) noActions else actions as @Composable RowScope.() -> Unit,
                expandedHeight = if (default.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (default.isDefault(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (default.isDefault(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors
            )
        }
    }
}
