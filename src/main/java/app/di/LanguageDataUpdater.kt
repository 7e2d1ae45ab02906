/*
 * Runs the application's update and logs at debug level when it succeeds; any Exception it throws
 * is logged at error level and not rethrown.
 */
package app.di

import android.util.Log
import com.oblatia.app.OffTimeApplication

/**
 * 语言相关数据更新器
 */
class LanguageDataUpdater(
    private val application: OffTimeApplication,
) {

    /**
     * 更新语言相关数据，失败时记录错误日志
     */
    suspend fun updateLanguageData() {
        try {
            application.update()
            Log.d("OffTimeApplication", "语言相关数据更新完成")
        } catch (e: Exception) {
            Log.e("OffTimeApplication", "语言相关数据更新失败", e)
        }
    }
}
