/*
 * One selectable app row. A full-width clickable Row shows a checkbox that reflects whether the
 * app's package is in selectedApps, then the app's icon and its text details.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblatia.app.data.entity.AppInfoEntity

/** 应用列表的一行：勾选框（是否在 selectedApps 中）、图标和应用信息；点击行交给 onClick。 */
@Composable
fun appListItem(app: AppInfoEntity, selectedApps: List<String>, onToggle: (Boolean) -> Unit, onClick: (AppInfoEntity) -> Unit) {
    // The row click and the checkbox are separate targets: tapping the row body calls onClick with
    // the app, and only the checkbox reports to onToggle.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(app) }.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checked state is derived, not stored. Toggling only reports the new value, and the
        // box flips once the caller changes selectedApps. Membership is a linear search of the
        // list.
        Checkbox(checked = app.packageName in selectedApps, onCheckedChange = onToggle)
        AppIcon(app.packageName, app.appName, Modifier.size(32.dp))
        AppInfoDetails(app)
    }
}
