package actions

import android.content.Context
import com.oblatia.app.service.UsageStatsCollectorService

/** 数据采集调试页的第一个按钮：立即采集一次使用数据（事件 → 会话 → 汇总）。 */
class ContextActionLambda(private val context: Context?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        UsageStatsCollectorService.collectUsage(context!!)
    }
}
