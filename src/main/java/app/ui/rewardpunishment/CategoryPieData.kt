package app.ui.rewardpunishment

/** 单分类饼图的数据：分类 id 与名称，实际（primary）与虚拟（secondary）用量，以及目标用量。 */
data class CategoryPieData(
    val categoryId: Int,
    val categoryName: String,
    val primaryUsage: Int,
    val secondaryUsage: Int,
    val targetUsage: Int,
)
