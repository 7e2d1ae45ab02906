package app.stats

import com.oblatia.app.ui.viewmodel.CategoriesViewModel
import com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** 在视图模型的作用域里把应用移到另一个分类（updateAppCategory）。 */
class UpdateAppCategoryJob(
    private val model: CategoriesViewModel,
    private val packageName: String,
    private val categoryId: Int,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { model.updateAppCategory(packageName, categoryId) }.startCoroutineUninterceptedOrReturn(completion)
}

/** 在视图模型的作用域里设置分类的奖罚开关（setCategoryRewardToggle）。 */
class SetCategoryRewardToggleJob(
    private val model: GoalRewardPunishmentViewModel,
    private val categoryId: Int,
    private val enabled: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { model.setCategoryRewardToggle(categoryId, enabled) }.startCoroutineUninterceptedOrReturn(completion)
}
