/*
 * Keeps one daily goal, with a reward and a punishment, per category, in both a default table and
 * a user table. Creating the repository starts a background fill of the default table. createGoal
 * copies a stored default into the user table or falls back to defaultGoal, and load runs
 * createGoal for every category that still lacks a goal. getGoals pairs each user category with
 * its user goal as a live list.
 */
package app.session

import android.util.Log
import app.stats.GoalCategoryItem
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.GoalRewardPunishmentDefaultDao
import com.oblatia.app.data.dao.GoalRewardPunishmentUserDao
import com.oblatia.app.data.entity.GoalRewardPunishmentDefaultEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.utils.AppCategoryUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 目标与奖罚：默认目标（goals_reward_punishment_defaults）与用户目标（goals_reward_punishment_users）
 */
class GoalRewardPunishmentRepository(
    val goalRewardPunishmentDao: GoalRewardPunishmentUserDao,
    private val goalRewardPunishmentDefaultDao: GoalRewardPunishmentDefaultDao,
    private val appCategoryDao: AppCategoryDao,
) {

    companion object {
        /**
         * 分类的默认目标：少于目标的分类每天 120 分钟，多于目标的分类每天 60 分钟；
         * 奖励、惩罚用代码里的默认项（薯片 1 包、俯卧撑 30 个）
         */
        fun defaultGoal(categoryId: Int, targetType: String): GoalRewardPunishmentUserEntity {
            // Any target type other than MORE_THAN counts as less-than. MORE_THAN gives 60 minutes
            // and condition 1; anything else gives 120 minutes and condition 0.
            val lessThan = targetType != "MORE_THAN"
            return GoalRewardPunishmentUserEntity(
                catId = categoryId,
                dailyGoalMin = if (lessThan) 120 else 60,
                goalTimeUnit = "分钟",
                conditionType = if (lessThan) 0 else 1,
                rewardText = "薯片",
                rewardNumber = 1,
                rewardUnit = "包",
                rewardTimeUnit = "天",
                punishText = "俯卧撑",
                punishNumber = 30,
                punishUnit = "个",
                punishTimeUnit = "天",
                updateTime = System.currentTimeMillis(),
            )
        }
    }

    /**
     * Serializes initializeDefaultGoals, so the launch from init and any other caller cannot both
     * see an empty table and insert the defaults twice.
     */
    private val defaultsLock = Mutex()

    init {
        // 创建即补齐默认目标表（应用启动时由 Hilt 创建本仓库）
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                initializeDefaultGoals()
            } catch (e: Exception) {
                Log.e("GoalRepository", "初始化默认目标失败: ${e.message}", e)
            }
        }
    }

    /**
     * 默认目标表为空时，为每个默认分类写入一条默认目标
     */
    suspend fun initializeDefaultGoals() = defaultsLock.withLock {
        // Any existing default goal stops the fill, so a partly filled table is not completed.
        if (goalRewardPunishmentDefaultDao.loadDefaultGoals().isNotEmpty()) return@withLock
        // Goal ids are index + 1, the same ids AppInfoRepository.ensureDefaultCategories gives the
        // default categories.
        AppCategoryUtils.DEFAULT_CATEGORIES.forEachIndexed { index, (_, targetType) ->
            val goal = defaultGoal(index + 1, targetType)
            goalRewardPunishmentDefaultDao.insertDefaultGoal(goal.toDefault())
        }
        Log.d("GoalRepository", "默认目标已写入: ${AppCategoryUtils.DEFAULT_CATEGORIES.size}")
    }

    /**
     * 为分类创建用户目标：有默认目标用默认目标，否则按分类的目标类型生成
     */
    suspend fun createGoal(categoryId: Int) {
        // A missing category is treated as LESS_THAN.
        val targetType = appCategoryDao.getCategoryById(categoryId)?.targetType ?: "LESS_THAN"
        // Only the first default with the category's id is used.
        val default = goalRewardPunishmentDefaultDao.loadDefaultGoals().firstOrNull { it.catId == categoryId }
        val goal = default?.toUser(targetType) ?: defaultGoal(categoryId, targetType)
        // updateTime is set to now even when the goal is copied from a stored default.
        goalRewardPunishmentDao.insertUserGoal(goal.copy(updateTime = System.currentTimeMillis()))
    }

    /**
     * 每个用户分类及其目标（没有目标时为 null）
     */
    fun getGoals(): Flow<List<GoalCategoryItem>> =
        combine(appCategoryDao.getAllCategoriesFlow(), goalRewardPunishmentDao.observeUserGoals()) { categories, goals ->
            categories.map { category -> GoalCategoryItem(category, goals.firstOrNull { it.catId == category.id }) }
        }

    /**
     * 确保每个用户分类都有目标
     */
    suspend fun load() {
        appCategoryDao.getAllCategories().forEach { category ->
            if (goalRewardPunishmentDao.getUserGoalById(category.id) == null) {
                createGoal(category.id)
            }
        }
    }

    /**
     * conditionType is not carried over to the default entity. In the reverse direction, toUser
     * turns null text fields into 分钟, 天 or an empty string and copies the numbers and updateTime
     * as they are.
     */
    private fun GoalRewardPunishmentUserEntity.toDefault() = GoalRewardPunishmentDefaultEntity(
        catId = catId,
        goalTimeUnit = goalTimeUnit,
        dailyGoalMin = dailyGoalMin,
        rewardText = rewardText,
        rewardNumber = rewardNumber,
        rewardUnit = rewardUnit,
        rewardTimeUnit = rewardTimeUnit,
        punishText = punishText,
        punishNumber = punishNumber,
        punishUnit = punishUnit,
        punishTimeUnit = punishTimeUnit,
        updateTime = updateTime,
    )

    /**
     * 默认目标表没有条件列，条件取自分类的目标类型
     */
    private fun GoalRewardPunishmentDefaultEntity.toUser(targetType: String) = GoalRewardPunishmentUserEntity(
        catId = catId,
        dailyGoalMin = dailyGoalMin,
        goalTimeUnit = goalTimeUnit ?: "分钟",
        conditionType = defaultGoal(catId, targetType).conditionType,
        rewardText = rewardText ?: "",
        rewardNumber = rewardNumber,
        rewardUnit = rewardUnit ?: "",
        rewardTimeUnit = rewardTimeUnit ?: "天",
        punishText = punishText ?: "",
        punishNumber = punishNumber,
        punishUnit = punishUnit ?: "",
        punishTimeUnit = punishTimeUnit ?: "天",
        updateTime = updateTime,
    )
}
