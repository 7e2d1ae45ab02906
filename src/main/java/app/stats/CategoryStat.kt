package app.stats

/** 一个分类的统计行：分类 id 与名称。 */
data class CategoryStat(val id: Int, val name: String)
