/*
 * Keeps no state; each triggerUpdate call hands its context to UnifiedUpdateService's manual
 * update.
 */
package events

import android.content.Context
import com.oblatia.app.service.UnifiedUpdateService

/**
 * 数据更新事件：触发一次统一数据更新。
 */
class DataUpdateEventManager {
    fun triggerUpdate(context: Context) {
        UnifiedUpdateService.triggerManualUpdate(context)
    }
}
