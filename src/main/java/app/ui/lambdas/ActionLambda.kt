/*
 * Packs several UI and coroutine callbacks into one function object whose branch is chosen by the
 * integer appsMapping, with value and usageData holding that branch's payloads. The entry point is
 * invoke(Any?), which casts its argument for the selector and hands it to lazyColumnContent,
 * onCheckedChange or the Throwable or Int overload; selector 6 applies a language choice in place.
 * What value and usageData must hold depends only on the selector, so an instance built with the
 * wrong payload types fails with a ClassCastException only when it is invoked, not when it is
 * constructed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.lambdas

import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.oblatia.app.data.entity.AppInfoEntity
import app.ui.debug.appInfoTabLambda as AppInfoTabLambda
import app.ui.debug.AppItemsLambda
import com.oblatia.app.ui.debug.GroupDivider
import com.oblatia.app.ui.debug.GroupHeader
import com.oblatia.app.ui.debug.GroupItem
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import com.oblatia.app.ui.screens.LanguageSettingsViewModel
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.ui.viewmodel.OnboardingViewModel
import com.oblatia.app.utils.LanguageChangeListener
import com.oblatia.app.utils.UnifiedTextManager
import com.oblatia.app.widget.OffTimeLockScreenWidget
import home.DisabledIndexTask
import home.EnabledIndexTask
import home.SelectableItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ordering.ItemComparator
import java.util.SortedMap
import kotlin.jvm.internal.Lambda

// 多个回调合并在同一个Lambda中，由 appsMapping 选择执行的分支
class ActionLambda(
    val appsMapping: Int,
    val value: Any?,
    val usageData: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Reached for selectors 1 and 2: selector 1 adds one header item built from the whole list,
     * then one row per list index; any other selector reads value as a key-sorted map and adds a
     * header, the sorted entries and a divider for each group, in key order.
     */
    fun lazyColumnContent(scope: LazyListScope) {
        when (appsMapping) {
            1 -> {
                val list = value as List<Any?>
                val model = usageData as DebugAppsViewModel
                scope.item(content = AppInfoTabLambda(list as List<AppInfoEntity>, model))
                scope.items(list.size, itemContent = AppItemsLambda(list, model, 0))
            }
            else -> {
                val map = value as SortedMap<String, List<Any?>>
                val state = usageData as State<*>
                // 每个分组：标题、排序后的条目、分隔
                for ((key, group) in map) {
                    scope.item {
                        GroupHeader(key, group)
                    }
                    // sortedWith returns a new list, so the group lists inside the map keep their
                    // original order.
                    val sorted = group.sortedWith(ItemComparator(20))
                    scope.items(sorted) { item ->
                        GroupItem(item, state)
                    }
                    scope.item {
                        GroupDivider()
                    }
                }
            }
        }
    }

    /**
     * Selector 4 passes the SelectableItem's id and the new state to the callback held in value;
     * otherwise the state is written to usageData first, and onToggleEnabled runs only when the
     * box is turned on, so unchecking just updates the state.
     */
    fun onCheckedChange(checked: Boolean) {
        when (appsMapping) {
            4 -> (value as (Any?, Boolean) -> Unit).invoke((usageData as SelectableItem).item.id, checked)
            else -> {
                (usageData as MutableState<Boolean>).value = checked
                if (checked) {
                    (value as OnboardingViewModel).onToggleEnabled()
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (appsMapping) {
            0 -> invoke(p1 as Throwable?)
            1 -> lazyColumnContent(p1 as LazyListScope)
            2 -> lazyColumnContent(p1 as LazyListScope)
            3 -> invoke((p1 as Number).toInt())
            4 -> onCheckedChange(p1 as Boolean)
            5 -> invoke((p1 as Number).toInt())
            6 -> {
                val languageCode = p1 as String
                val viewModel = value as LanguageSettingsViewModel
                val context = usageData as Context
                val localeUtils = viewModel.localeUtils
                // A missing setting reads as "auto", so choosing "auto" before anything is stored
                // counts as no change; choosing "en" after "auto" counts as a change.
                val previous = localeUtils.prefs.getString("app_language", "auto") ?: "auto"
                localeUtils.prefs.edit().putString("app_language", languageCode).apply()
                if (previous != languageCode) {
                    // 语言变化时清理文本缓存并通知监听者
                    UnifiedTextManager.cache = null
                    UnifiedTextManager.cacheTimestamp = 0L
                    LanguageChangeListener.notifyLanguageChanged()
                    // A failed widget refresh is only logged, so the UI state update below still
                    // runs.
                    try {
                        OffTimeLockScreenWidget.refreshAllWidgets(context)
                        Log.d("LanguageSettingsViewModel",
                            "\u5df2\u5237\u65b0Widget\u4ee5\u5e94\u7528\u65b0\u8bed\u8a00\u8bbe\u7f6e")
                    } catch (e: Exception) {
                        Log.w("LanguageSettingsViewModel", "\u5237\u65b0Widget\u5931\u8d25: " + e.message)
                    }
                    Log.d("LanguageSettingsViewModel",
                        "\u5e94\u7528\u5185\u8bed\u8a00\u5207\u6362: " + previous + " \u2192 " + languageCode +
                            "\uff0c\u5df2\u6e05\u7406\u7f13\u5b58")
                }
                val uiState = viewModel.mutableUiState
                // The second argument to copy is true only when the chosen code differs from the
                // one stored before.
                uiState.value = uiState.value.copy(languageCode, previous != languageCode)
            }
            7 -> onCheckedChange(p1 as Boolean)
            8 -> invoke(p1 as Throwable?)
            else -> invoke(p1 as Throwable?)
        }
    }

    /**
     * Selector 0 cancels the optional signal and then the job; selector 8 removes the pending
     * runnable from the handler; every other selector unlocks the mutex with usageData as the
     * owner. invoke(Any?) sends selectors 0 and 8 here, along with any selector it does not list.
     */
    fun invoke(cause: Throwable?) {
        when (appsMapping) {
            0 -> {
                val signal = value as CancellationSignal?
                signal?.cancel()
                (usageData as Job).cancel(null)
            }
            8 -> (value as HandlerContext).handler.removeCallbacks(usageData as Runnable)
            else -> (value as Mutex).unlock(usageData)
        }
    }

    /**
     * Selector 3 passes the stored entity and the index to the callback in value; otherwise the
     * boolean state is read at call time, and the result picks whether EnabledIndexTask or
     * DisabledIndexTask is launched in the view model's scope.
     */
    fun invoke(index: Int) {
        when (appsMapping) {
            3 -> (value as (AppInfoEntity, Int) -> Unit).invoke(usageData as AppInfoEntity, index)
            else -> {
                if ((usageData as State<*>).value as Boolean) {
                    val model = value as HomeViewModel
                    model.viewModelScope.launch(block = EnabledIndexTask(index, model, null))
                } else {
                    val model = value as HomeViewModel
                    model.viewModelScope.launch(block = DisabledIndexTask(index, model, null))
                }
            }
        }
    }
}
