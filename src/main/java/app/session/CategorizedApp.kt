package app.session

import com.oblatia.app.data.entity.AppCategoryEntity

/** 线下计时页一行的分类 (what StartTimerAction / StopTimerAction act on). */
data class CategorizedApp(val category: AppCategoryEntity)
