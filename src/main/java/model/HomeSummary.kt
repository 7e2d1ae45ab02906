package model

/** 首页摘要列表的一项（LambdaWrapper 11 把它交给 HomeSummaryCard）：标题与数值文字。 */
data class HomeSummary(val title: String, val value: String)
