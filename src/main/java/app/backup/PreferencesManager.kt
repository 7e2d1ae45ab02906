package app.backup

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用通用偏好设置
 */
class PreferencesManager(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
}
