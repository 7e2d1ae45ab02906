package app.ui.debug

/** 调试中心的一项工具：key 是它的导航路由，color 是组的颜色（打包的 Color 值）。 */
data class DebugEntry(val key: String, val title: String, val description: String, val color: Long)
