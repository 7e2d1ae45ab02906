package app.debug.coroutines

/** 调试用的一条使用记录：分类 id、名称、是否已完成、是否线下。 */
data class UsageItem(val id: Int, val name: String, val completed: Boolean, val offline: Boolean)
