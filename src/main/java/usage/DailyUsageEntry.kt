package usage

/** 每日使用列表的一项，label 是它显示的文字。 */
class DailyUsageEntry(val label: String)
