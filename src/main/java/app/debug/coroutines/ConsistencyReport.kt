package app.debug.coroutines

/** 一次一致性检查的结果。 */
data class ConsistencyReport(
    val hasInconsistencies: Boolean,
    val datesChecked: Int,
    val categoriesChecked: Int,
    val inconsistencies: List<ConsistencyIssue>,
    val checkTime: String
)
