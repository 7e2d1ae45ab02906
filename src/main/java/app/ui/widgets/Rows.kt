/*
 * Lays out list rows: one showing an app's name and its minutes, and numbered rows built by
 * CategoryIconRow. AppCategoryRow and UsageRow both hand their values to CategoryIconRow. A
 * category row passes no status icon, while a usage row always passes one. The icons have no
 * content description, so accessibility services read only the texts.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.debug.coroutines.UsageItem
import app.model.AppUsageItem
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R

// The rows of LazyItemContent's lists: an app's usage, and numbered category rows with the category's icon in its
// palette colour (and, for a usage item, whether it is completed).

@Composable
fun AppUsageRow(item: AppUsageItem) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // weight(1f) gives the name the space left after the minutes text, which keeps the minutes
        // at the row's right edge.
        Text(item.appName, Modifier.weight(1f))
        // The minutes text comes from the main_minutes string resource, with usageMinutes as its
        // argument.
        Text(stringResource(R.string.main_minutes, item.usageMinutes))
    }
}

/**
 * The colour and icon come from the caller. Only the name is read from the entity.
 */
@Composable
fun AppCategoryRow(category: AppCategoryEntity, color: Color, icon: ImageVector, index: Int) =
    CategoryIconRow(index, icon, color, category.name, null)

/**
 * The item's name is shown, and statusIcon is drawn in the same tint as the category icon.
 */
@Composable
fun UsageRow(item: UsageItem, color: Color, icon: ImageVector, statusIcon: ImageVector, index: Int) =
    CategoryIconRow(index, icon, color, item.name, statusIcon)

/** 序号、着色的分类图标、名称，以及可选的状态图标。 */
@Composable
fun CategoryIconRow(index: Int, icon: ImageVector, color: Color, name: String, statusIcon: ImageVector?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // index is printed as given, followed by a period, so 3 shows as "3.". No offset is added.
        Text("$index.", Modifier.padding(end = 8.dp))
        // The end padding sits inside the 20 dp size, so the glyph itself is drawn 16 dp wide.
        Icon(icon, null, Modifier.size(20.dp).padding(end = 4.dp), tint = color)
        Text(name, Modifier.weight(1f))
        // This icon is drawn only when statusIcon is non-null, and it has no padding of its own.
        if (statusIcon != null) Icon(statusIcon, null, Modifier.size(20.dp), tint = color)
    }
}
