/*
 * Sets up the category and app tables and keeps them filled. ensureDefaultCategories writes the
 * built-in default categories when that table is empty, then always calls initializeCategories.
 * initializeCategories copies the defaults into user categories, gives each user category a goal
 * and ends with syncInstalledApps, so calling the first method runs the whole chain. The
 * default-category and reward-toggle methods only pass through to AppSettingsRepository, which
 * keeps them in its settings row.
 */
package app.session

import android.util.Log
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppCategoryDefaultDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.dao.AppInfoDefaultDao
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao
import com.oblatia.app.data.entity.AppCategoryDefaultEntity
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.utils.AppCategoryUtils
import kotlinx.coroutines.flow.Flow

/**
 * 应用列表与分类：默认分类、用户分类、应用归类、排除与奖罚开关
 */
class AppInfoRepository(
    val dao: AppInfoDao,
    val appCategoryDao: AppCategoryDao,
    private val appInfoDefaultDao: AppInfoDefaultDao,
    val defaults: AppCategoryDefaultDao,
    private val goalRewardPunishmentUserDao: GoalRewardPunishmentUserDao,
    private val appInfoService: AppInfoService,
    val appSettingsRepository: AppSettingsRepository,
    private val appCategoryUtils: AppCategoryUtils,
) {

    suspend fun countUserCategories(): Int = appCategoryDao.getCategoryCount()

    /**
     * 默认分类缺失时强制修复：写入默认分类，再按正常流程初始化
     */
    suspend fun ensureDefaultCategories(): Boolean {
        // Default category ids start at 1 and display order at 0, so the third default gets id 3
        // and order 2. Only the one named AppCategoryUtils.TOTAL is locked. These ids match the
        // ids GoalRewardPunishmentRepository.initializeDefaultGoals gives the default goals.
        if (defaults.getCount() == 0) {
            val now = System.currentTimeMillis()
            val categories = AppCategoryUtils.DEFAULT_CATEGORIES.mapIndexed { index, (name, targetType) ->
                AppCategoryDefaultEntity(index + 1, name, index, true, name == AppCategoryUtils.TOTAL, targetType, now, now)
            }
            defaults.insertAll(categories)
            Log.d("AppInfoRepository", "默认分类已写入: ${categories.size}")
        }
        // Runs even when the defaults already existed. The result is true only if both the default
        // and the user category tables hold rows afterwards.
        initializeCategories()
        return defaults.getCount() > 0 && countUserCategories() > 0
    }

    /**
     * 用户分类为空时从默认分类复制，补齐各分类的目标，再扫描已安装应用
     */
    suspend fun initializeCategories() {
        // Copying happens only into an empty table. User categories keep the default's id, so
        // goals keyed by those ids line up with the defaults.
        if (countUserCategories() == 0) {
            val now = System.currentTimeMillis()
            val categories = defaults.getAll().map {
                AppCategoryEntity(it.id, it.name, it.displayOrder, it.isDefault, it.isLocked, it.targetType, now, now)
            }
            appCategoryDao.insertCategories(categories)
            Log.d("AppInfoRepository", "用户分类已初始化: ${categories.size}")
        }
        // Any category without a user goal, whether just copied or added earlier, gets the code
        // default from defaultGoal rather than a stored default goal.
        appCategoryDao.getAllCategories().forEach { category ->
            if (goalRewardPunishmentUserDao.getUserGoalById(category.id) == null) {
                goalRewardPunishmentUserDao.insertUserGoal(
                    GoalRewardPunishmentRepository.defaultGoal(category.id, category.targetType)
                )
            }
        }
        syncInstalledApps()
    }

    /**
     * 把新安装的应用归类后写入用户应用表；返回新增数
     */
    suspend fun syncInstalledApps(): Int {
        val installed = appInfoService.getInstalledApps()
        var added = 0
        // An app counts as new only if no row has its package name, so repeated syncs add nothing
        // for apps already stored and never change them.
        installed.forEach { app ->
            if (dao.findByPackageName(app.packageName) == null) {
                dao.insert(app)
                added++
            }
        }
        Log.d("AppInfoRepository", "已安装应用同步完成，新增: $added")
        return added
    }

    suspend fun saveDefaultCategory(categoryId: Int) = appSettingsRepository.saveDefaultCategory(categoryId)

    suspend fun setRewardEnabled(categoryId: Int, enabled: Boolean) =
        appSettingsRepository.setRewardEnabled(categoryId, enabled)

    suspend fun getCategoryRewardToggles(): Map<Int, Boolean> = appSettingsRepository.getCategoryRewardToggles()

    /**
     * 各分类奖罚开关（未设置的分类视为开启）
     */
    fun getRewards(): Flow<Map<Int, Boolean>> = appSettingsRepository.observeCategoryRewardToggles()
}
