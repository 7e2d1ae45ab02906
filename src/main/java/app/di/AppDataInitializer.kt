/*
 * Checks at startup whether any default categories exist. A zero count forces their creation and
 * logs the result, and any other count runs normal category initialization. Any exception is
 * logged and swallowed, never passed back to the caller.
 */
package app.di

import android.util.Log
import com.oblatia.app.OffTimeApplication

/**
 * 应用启动时的后台数据初始化
 */
suspend fun AppDataInitializer(application: OffTimeApplication) {
    try {
        val repository = application.appRepository

        // 检查默认分类是否存在
        val categoryCount = repository.defaults.getCount()
        Log.d("OffTimeApplication", "启动时检查默认分类数量: ${categoryCount}")

        if (categoryCount == 0) {
            Log.w("OffTimeApplication", "检测到默认分类缺失，这是Google Play Debug版本无数据的根本原因，开始强制修复")
            val forceResult = repository.ensureDefaultCategories()
            Log.d("OffTimeApplication", "强制修复结果: $forceResult")
        } else {
            // 正常初始化
            repository.initializeCategories()
        }

    } catch (e: Exception) {
        Log.e("OffTimeApplication", "后台数据初始化失败: ${e.message}", e)
    }
}
