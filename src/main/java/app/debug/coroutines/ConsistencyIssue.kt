package app.debug.coroutines

/** 某天某分类的原始会话时长与聚合时长相差超过 5 分钟。 */
data class ConsistencyIssue(
    val date: String,
    val categoryId: Int,
    val categoryName: String,
    val rawMinutes: Int,
    val aggregatedMinutes: Int,
    val diffMinutes: Int,
    val note: String
)
