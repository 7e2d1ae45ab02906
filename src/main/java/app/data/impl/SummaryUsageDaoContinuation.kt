// ContinuationImpl and Result's raw value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.data.impl

import app.ui.update.AppCategoryUpdater
import com.oblatia.app.data.dao.SummaryUsageDao
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the saved state of one AppCategoryUpdater.clearAllSummaries call between resumptions; it
 * is built with a null completion.
 */
class SummaryUsageDaoContinuation protected constructor() : ContinuationImpl(null) {
    var dao: SummaryUsageDao? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(param: Result<Any?>): Any? {
        this.result = param.value
        // Sets the sign bit while keeping the lower bits, then re-enters clearAllSummaries with a
        // null dao and this object.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return AppCategoryUpdater.clearAllSummaries(null, this)
    }
}
