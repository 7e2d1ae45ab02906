package app.session

import com.oblatia.app.data.entity.AppCategoryEntity

/**
 * 线下计时页一行的分类 (what StartTimerAction / StopTimerAction act on); the lazy list's rows (DailyStatsEntity) also
 * carry the row's place (primaryValue) and colour index (secondaryValue).
 */
data class CategorizedApp(val category: AppCategoryEntity, val primaryValue: Int = 0, val secondaryValue: Int = 0)

typealias DailyStatsEntity = CategorizedApp
