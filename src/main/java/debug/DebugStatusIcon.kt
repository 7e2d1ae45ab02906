package debug

import androidx.compose.ui.graphics.vector.ImageVector

/** 调试表卡片里的状态图标：图标、无障碍描述和着色（打包的颜色值）。 */
class DebugStatusIcon(val icon: ImageVector, val description: String?, val tint: Long)
