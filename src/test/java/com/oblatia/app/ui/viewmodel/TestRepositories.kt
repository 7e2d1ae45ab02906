/*
 * Builds an AppInfoRepository and a GoalRewardPunishmentRepository straight from the DAOs of one
 * OffTimeDatabase, so tests that use both work on the same tables.
 */
package com.oblatia.app.ui.viewmodel

import android.content.Context
import app.session.AppInfoRepository
import app.session.AppSettingsRepository
import app.session.GoalRewardPunishmentRepository
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.utils.AppCategoryUtils

/** The repositories as the app's component builds them, over one test database. */
fun appInfoRepository(db: OffTimeDatabase, context: Context): AppInfoRepository {
    // One AppCategoryUtils instance goes both into AppInfoService and into the repository, so both
    // read categories through the same DAO.
    val utils = AppCategoryUtils(db.appCategoryDao())
    return AppInfoRepository(
        db.appInfoDao(), db.appCategoryDao(), db.appInfoDefaultDao(), db.appCategoryDefaultDao(),
        db.goalRewardPunishmentUserDao(), AppInfoService(context, utils), AppSettingsRepository(db.appSettingsDao()), utils
    )
}

/**
 * Its category DAO comes from the same database as the one in appInfoRepository.
 */
fun goalRepository(db: OffTimeDatabase) = GoalRewardPunishmentRepository(
    db.goalRewardPunishmentUserDao(), db.goalRewardPunishmentDefaultDao(), db.appCategoryDao()
)
