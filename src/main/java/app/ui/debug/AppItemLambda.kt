package app.ui.debug

import androidx.compose.runtime.Composable
import com.oblatia.app.ui.screens2.AppCategoryItem
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.screens2.AppItem

/**
 * Variant 0 renders the plain app item, and any other value renders the category item.
 */
class AppItemLambda(
    private val appInfo: AppInfoEntity,
    private val onClick: () -> Unit,
    // Changed flags of the original call; the Compose compiler supplies its own at the call below.
    @Suppress("UNUSED_PARAMETER") changed: Int,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> AppItem(appInfo, onClick)
            else -> AppCategoryItem(appInfo, onClick)
        }
    }
}
