package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens2.AppIcon

/** 已排除应用行的应用图标。 */
@Composable
fun AppIconImage(packageName: String, appName: String, modifier: Modifier) = AppIcon(packageName, appName, modifier)
