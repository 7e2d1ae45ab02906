package app.category

import com.oblatia.app.data.dao.AppInfoDao

/** 修改单个应用的分类或排除状态（app_info_Users）。 */
object AppCategoryUpdater {
    suspend fun setAppExcluded(dao: AppInfoDao, packageName: String, excluded: Boolean) =
        dao.updateExcluded(packageName, excluded, System.currentTimeMillis())

    suspend fun setAppCategory(dao: AppInfoDao, packageName: String, categoryId: Int) =
        dao.updateCategory(packageName, categoryId, System.currentTimeMillis())
}
