/*
 * Builds a plain-text report of the four default and user category and app tables. It appends one
 * count line per table. Then, for each non-empty category table, it collects a single list from
 * that table's flow into a collector that writes to the same StringBuilder.
 */
package com.oblatia.app.utils

import com.oblatia.app.data.database.OffTimeDatabase
import kotlinx.coroutines.flow.take

/**
 * 输出数据库表统计信息与核心样本数据。
 */
internal suspend fun appendDatabaseStructure(
    database: OffTimeDatabase,
    output: StringBuilder
) {
    val categoryDefaultDao = database.appCategoryDefaultDao()
    val appInfoDefaultDao = database.appInfoDefaultDao()
    val categoryUserDao = database.appCategoryDao()
    val appInfoUserDao = database.appInfoDao()

    // The counts are read one after another in this coroutine, and the four lines below print them
    // in the same fixed order.
    val categoryDefaultCount = categoryDefaultDao.getCount()
    val appInfoDefaultCount = appInfoDefaultDao.getCount()
    val categoryUserCount = categoryUserDao.getCategoryCount()
    val appInfoUserCount = appInfoUserDao.getCount()

    output.append("数据库表结构测试结果:\n")
    output.append("默认分类表 (AppCategory_Defaults): $categoryDefaultCount 条记录\n")
    output.append("默认应用表 (app_info_defaults): $appInfoDefaultCount 条记录\n")
    output.append("用户分类表 (AppCategory_Users): $categoryUserCount 条记录\n")
    output.append("用户应用表 (app_info_Users): $appInfoUserCount 条记录\n")

    // A zero count skips the whole details section, header included; for example, 0 default
    // categories leaves only the count lines.
    if (categoryDefaultCount > 0) {
        // take(1) ends the observing flow after its first list, so the user section below waits for it.
        categoryDefaultDao.observeAll().take(1).collect(DefaultCategoryDetailsCollector(output))
    }

    // This starts only after the default section has finished, so user details always follow
    // default details in the output.
    if (categoryUserCount > 0) {
        categoryUserDao.getAllCategoriesFlow().take(1).collect(UserCategoryDetailsCollector(output))
    }
}
