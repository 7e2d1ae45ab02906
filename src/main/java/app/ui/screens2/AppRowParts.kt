/*
 * Small building blocks for app and category rows: an app icon with a one-letter fallback, a text
 * block of app details, a colored dot, and the restore action icon for excluded apps. AppIcon
 * holds the loaded bitmap in state that is keyed on the package, and shows the fallback until a
 * painter is present.
 */
package app.ui.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RestoreFromTrash
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.debug.AppIconLoader2
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.gplay.R

/** 应用图标：从 PackageManager 读取，读不到时显示名称首字。 */
@Composable
fun AppIcon(packageName: String, appName: String, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on packageName, so a reused row that switches to another app drops the old bitmap and
    // shows the fallback again.
    val icon = remember(packageName) { mutableStateOf<BitmapPainter?>(null) }
    // Hands the context, the package and the state holder to AppIconLoader2 and runs it in the
    // effect's scope. A change of package cancels the running load and starts a new one.
    LaunchedEffect(packageName) { AppIconLoader2(context, packageName, icon)(this) }
    val painter = icon.value
    // Stays on the fallback for as long as the state holds null.
    if (painter != null) {
        Image(painter = painter, contentDescription = appName, modifier = modifier)
    } else {
        Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)) {
            Text(appName.take(1), fontSize = 16.sp)
        }
    }
}

/** 应用行的文字：名称、包名、分类 id 和排除/系统标记。 */
@Composable
fun AppInfoDetails(entity: AppInfoEntity) {
    Column {
        Text(entity.appName, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(entity.packageName, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // For example, category 3 that is excluded and a system app reads "分类: 3  已排除  " followed
        // by the system-app label. A user app that is not excluded drops the 已排除 part and ends
        // with the user-app label.
        Text(
            "分类: ${entity.categoryId}" + (if (entity.isExcluded) "  已排除" else "") +
                "  " + stringResource(if (entity.isSystemApp) R.string.system_app_label else R.string.user_app_label),
            fontSize = 11.sp
        )
    }
}

/** 分类颜色圆点（size 为 1 时 12dp）。 */
@Composable
fun CategoryColorIndicator(size: Int, color: Color) {
    // The dot scales linearly: size 2 gives 24dp, and size 0 gives nothing visible.
    Box(modifier = Modifier.size((12 * size).dp).background(color, CircleShape))
}

/** 已排除应用行的操作图标（恢复）。 */
object ExcludedAppItemIcons {
    val action: @Composable () -> Unit = { Icon(Icons.Filled.RestoreFromTrash, stringResource(R.string.excluded_apps_restore)) }
}
