/*
 * Holds the pieces the categories and settings top bars plug in: composable content kept as
 * fields, and a click handler object that fits any () -> Unit slot.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.SettingsScreenSingletons
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.CategoriesViewModel

/** 分类页顶栏的刷新按钮内容（图标）。 */
object CategoriesParts {
    @JvmField
    val dialogContent: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, stringResource(R.string.refresh_button_desc)) }
}

/** 设置页通知权限对话框的确认按钮内容（与通知权限那一项的“确认”相同）。 */
object SettingsParts {
    @JvmField val buttonContent = SettingsScreenSingletons.buttonContent832
}

/** 分类页顶栏按钮的点击：kind 0 重新加载分类与应用。 */
class CategoryDialogLambda(val viewModel: CategoriesViewModel, val kind: Int) : () -> Unit {
    /**
     * Each click calls refresh on the view model it was built with.
     */
    override fun invoke() = viewModel.refresh()
}
