package app.ui.rewardpunishment

/** 奖惩合计文本（如“90分钟”）里的第一个整数；没有数字时为 0。 */
internal fun extractFirstNumber(text: String): Int = Regex("\\d+").find(text)?.value?.toIntOrNull() ?: 0
