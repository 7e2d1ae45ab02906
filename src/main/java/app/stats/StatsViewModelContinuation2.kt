/*
 * Keeps a StatsViewModel suspend function's locals between suspension points. On resume it
 * re-enters that function through loadStatsPage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.stats

import com.oblatia.app.ui.viewmodel.StatsViewModel
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * StatsViewModel 中挂起函数的续体：保存挂起点之间的局部状态，恢复时重新进入该函数。
 */
class StatsViewModelContinuation2(
    val viewModel: StatsViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * This class never writes these locals itself; it only sets result and labelFlag.
     */
    var savedInt = 0
    var statsViewModel: StatsViewModel? = null
    var calendar: Calendar? = null
    var dayOffset = 0
    var weekOffset = 0
    var monthOffset = 0
    var result: Any? = null
    var labelFlag = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resume result is stored so the re-entered function can read it.
        this.result = result
        // 最高位标记为恢复调用
        this.labelFlag = labelFlag or Int.MIN_VALUE
        return viewModel.loadStatsPage(0, this)
    }
}
