package app.ui.debug

/** 调试列表的一行：名称与值。 */
data class DebugItem(val label: String, val value: String)
