/*
 * Places an app in one of the user's stored categories by name. categoryNameFor turns the system
 * category into a default name, and getCategoryIdForApp looks that name up with fallbacks. The
 * companion also holds the fixed names other code compares against and decides which categories
 * count toward the total.
 */
package com.oblatia.app.utils

import android.content.pm.ApplicationInfo
import android.util.Log
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.entity.AppCategoryEntity

/**
 * 应用分类工具：决定一个应用归入哪个用户分类
 */
class AppCategoryUtils(private val appCategoryDao: AppCategoryDao) {

    companion object {
        const val TOTAL = "总使用"
        const val ENTERTAINMENT = "娱乐"
        const val STUDY = "学习"
        const val FITNESS = "健身"
        const val OTHER = "其他"

        // 默认分类：名称与目标类型（总使用、娱乐为“少于目标”，学习、健身为“多于目标”）
        val DEFAULT_CATEGORIES = listOf(
            TOTAL to "LESS_THAN",
            ENTERTAINMENT to "LESS_THAN",
            STUDY to "MORE_THAN",
            FITNESS to "MORE_THAN",
            OTHER to "LESS_THAN",
        )

        /** “总使用”合计的分类：除它自己与名字含“排除统计”的以外 */
        fun countedInTotal(categories: List<AppCategoryEntity>) =
            categories.filter { it.name != TOTAL && !it.name.contains("排除统计") }

        /**
         * 按系统给出的应用类别（ApplicationInfo.category）选默认分类名
         */
        fun categoryNameFor(appCategory: Int): String = when (appCategory) {
            // Media and social kinds map to entertainment. No system category maps to the fitness
            // name here.
            ApplicationInfo.CATEGORY_GAME,
            ApplicationInfo.CATEGORY_VIDEO,
            ApplicationInfo.CATEGORY_AUDIO,
            ApplicationInfo.CATEGORY_SOCIAL,
            ApplicationInfo.CATEGORY_IMAGE -> ENTERTAINMENT
            ApplicationInfo.CATEGORY_PRODUCTIVITY,
            ApplicationInfo.CATEGORY_NEWS -> STUDY
            else -> OTHER
        }
    }

    /**
     * 返回应用应归入的用户分类 id；找不到对应分类时用“其他”，再不行用第一个非“总使用”分类
     */
    suspend fun getCategoryIdForApp(packageName: String, appCategory: Int): Int {
        val categories = appCategoryDao.getAllCategories()
        val name = categoryNameFor(appCategory)
        // The fallback order is the mapped name, then the other category, then the first category
        // not named as the total, so an app is never placed in the total itself.
        val category = categories.firstOrNull { it.name == name }
            ?: categories.firstOrNull { it.name == OTHER }
            ?: categories.firstOrNull { it.name != TOTAL }
        Log.d("AppCategoryUtils", "应用分类: $packageName -> ${category?.name}")
        // Returns 0 when the table is empty or holds only the total category.
        return category?.id ?: 0
    }

    suspend fun getCategoryByName(name: String): AppCategoryEntity? =
        appCategoryDao.getAllCategories().firstOrNull { it.name == name }
}
