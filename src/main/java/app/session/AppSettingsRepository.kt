/*
 * Keeps the app's settings in a single row. Every read falls back to a fresh AppSettingsEntity
 * when the row is missing. Every change reads the row, copies it with one field changed and writes
 * it back through save, which stamps updateTime. Per-category reward toggles are stored as JSON
 * object text keyed by category id.
 */
package app.session

import com.oblatia.app.data.dao.AppSettingsDao
import com.oblatia.app.data.entity.AppSettingsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * app_settings 表（单行）：默认分类、各分类奖罚开关、Widget 显示天数
 */
class AppSettingsRepository(private val appSettingsDao: AppSettingsDao) {

    /**
     * A missing row yields the entity's defaults without writing them.
     */
    suspend fun getSettings(): AppSettingsEntity = appSettingsDao.getSettings() ?: AppSettingsEntity()

    fun observeSettings(): Flow<AppSettingsEntity> = appSettingsDao.getSettingsFlow().map { it ?: AppSettingsEntity() }

    /**
     * 恢复默认设置
     */
    suspend fun resetSettings() = save(AppSettingsEntity())

    private suspend fun save(settings: AppSettingsEntity) {
        appSettingsDao.insertSettings(settings.copy(updateTime = System.currentTimeMillis()))
    }

    suspend fun getDefaultCategoryId(): Int = getSettings().defaultCategoryId

    suspend fun saveDefaultCategory(categoryId: Int) = save(getSettings().copy(defaultCategoryId = categoryId))

    suspend fun getWidgetDisplayDays(): Int = getSettings().widgetDisplayDays

    suspend fun setWidgetDisplayDays(days: Int) = save(getSettings().copy(widgetDisplayDays = days))

    /**
     * 各分类的奖罚开关；未设置的分类视为开启
     */
    suspend fun getCategoryRewardToggles(): Map<Int, Boolean> = parseToggles(getSettings().categoryRewardPunishmentEnabled)

    fun observeCategoryRewardToggles(): Flow<Map<Int, Boolean>> =
        observeSettings().map { parseToggles(it.categoryRewardPunishmentEnabled) }

    /**
     * Rewrites the whole map, so the other categories' toggles are kept.
     */
    suspend fun setRewardEnabled(categoryId: Int, enabled: Boolean) {
        val settings = getSettings()
        val toggles = parseToggles(settings.categoryRewardPunishmentEnabled).toMutableMap()
        toggles[categoryId] = enabled
        val json = JSONObject()
        toggles.forEach { (id, on) -> json.put(id.toString(), on) }
        save(settings.copy(categoryRewardPunishmentEnabled = json.toString()))
    }

    /**
     * A blank text gives an empty map, and {"3": false} gives {3=false}. Text that is not a JSON
     * object, a key that is not an integer or a value that is not a boolean makes this throw.
     */
    private fun parseToggles(text: String): Map<Int, Boolean> {
        if (text.isBlank()) return emptyMap()
        val json = JSONObject(text)
        return json.keys().asSequence().associate { it.toInt() to json.getBoolean(it) }
    }
}
