/*
 * The remembered state starts at null and is handed to an AppIconLoader2 that runs inside a
 * LaunchedEffect. Whatever painter the state holds at each recomposition decides between the
 * bitmap Image and the fallback Icon.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import app.ui.debug.AppIconLoader2

/** 应用图标：从 PackageManager 读取，读不到时显示通用图标。 */
@Composable
fun AppIcon(packageName: String, appName: String, modifier: Modifier) {
    val context = LocalContext.current
    // The state is keyed on packageName, so a new package starts again from null and shows the
    // fallback until its own load fills the state.
    val icon = remember(packageName) { mutableStateOf<BitmapPainter?>(null) }
    LaunchedEffect(packageName) { AppIconLoader2(context, packageName, icon)(this) }
    val painter = icon.value
    if (painter != null) Image(painter, appName, modifier) else Icon(Icons.Filled.Android, appName, modifier)
}
