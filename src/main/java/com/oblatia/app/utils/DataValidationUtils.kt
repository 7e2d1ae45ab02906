package com.oblatia.app.utils

import com.oblatia.app.data.dao.DailyUsageDao

/**
 * 小时分槽数据校验：一个小时分槽最多 3600 秒
 */
class DataValidationUtils(private val dailyUsageDao: DailyUsageDao) {

    /**
     * 含有超过一小时的分槽的日期
     */
    suspend fun findInvalidDates(): List<String> = dailyUsageDao.getDistinctDatesOver1Hour()

    /**
     * 某天的无效分槽说明（分槽超出 0..23 或时长超出 0..3600 秒）
     */
    suspend fun validateDate(date: String): List<String> =
        dailyUsageDao.getByDate(date).filter { it.slotIndex !in 0..23 || it.durationSec !in 0..3600 }
            .map { "❌ $date 分类${it.catId} 第${it.slotIndex}小时 isOffline=${it.isOffline}: ${it.durationSec}秒" }
}
