/*
 * Loads the apps used in one hour of today and opens the app-detail dialog by setting its apps
 * list, its title and its visibility flag, all on the IO dispatcher. The category comes from the
 * arguments or, failing that, from the current selection. The name "总使用" lists every app for the
 * hour instead. A passed ID that differs from the selection is replaced by the selection. Any
 * exception is only logged.
 */
package app.stats

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun HomeViewModel.showHourlyAppDetail(categoryId: Int?, categoryName: String?, hour: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 在IO线程中执行耗时查询
                val finalCategoryId = categoryId ?: (_selectedCategory.value?.id ?: return@launch)
                // The name falls back to the selection's name, then to a fixed label; besides
                // logging, it only picks the total-usage branch and builds the dialog title.
                val finalCategoryName = categoryName ?: (_selectedCategory.value?.name ?: "应用详情")
                val today = getTodayDate()
                
                // 记录参数信息
                Log.d("HomeViewModel", "=== showHourlyAppDetailDialog 参数检查 ===")
                Log.d("HomeViewModel", "传入参数: hour=$hour, categoryId=$categoryId, categoryName=$categoryName")
                Log.d("HomeViewModel", "当前选中分类: ID=${_selectedCategory.value?.id}, 名称=${_selectedCategory.value?.name}")
                Log.d("HomeViewModel", "最终使用: categoryId=$finalCategoryId, categoryName=$finalCategoryName")
                
                // 特殊处理"总使用"分类，查询该小时内所有应用使用情况
                if (finalCategoryName == "总使用") {
                    Log.d("HomeViewModel", "检测到总使用分类，显示${hour}点所有应用详情")
                    val apps = queryAllAppsForHour(hour, today)
                    
                    _dialogApps.value = apps
                    _dialogTitle.value = "总使用分类 ${hour}点应用详情"
                    _showAppDetailDialog.value = true
                    
                    Log.d("HomeViewModel", "总使用${hour}点应用详情查询完成: 找到${apps.size}个应用")
                    return@launch
                }
                
                // 校验传入的分类是否与当前选中分类一致
                if (categoryId != null && _selectedCategory.value != null && categoryId != _selectedCategory.value!!.id) {
                    Log.w("HomeViewModel", "⚠️ 警告：传入的分类ID(${categoryId})与当前选中分类ID(${_selectedCategory.value!!.id})不一致！")
                    Log.w("HomeViewModel", "   传入分类名称: $categoryName")
                    Log.w("HomeViewModel", "   当前选中分类名称: ${_selectedCategory.value!!.name}")
                    Log.i("HomeViewModel", "💡 使用当前选中的分类以确保一致性")
                    
                    // 强制使用当前选中的分类，避免数据不一致
                    val selectedCategory = _selectedCategory.value!!
                    val apps = queryCategoryHourApps(selectedCategory.id, hour, today)
                    _dialogApps.value = apps
                    _dialogTitle.value = "${selectedCategory.name}分类 ${hour}点应用详情"
                    _showAppDetailDialog.value = true
                    return@launch
                }
                
                Log.d("HomeViewModel", "显示${hour}点应用详情对话框: categoryId=$finalCategoryId, categoryName=$finalCategoryName")
                
                // Reached when the IDs match or either is null; finalCategoryId is then the passed
                // ID, or the selection's ID when none was passed.
                val apps = queryCategoryHourApps(finalCategoryId, hour, today)
                
                // 更新对话框状态
                _dialogApps.value = apps
                _dialogTitle.value = "${finalCategoryName}分类 ${hour}点应用详情"
                _showAppDetailDialog.value = true
                
                Log.d("HomeViewModel", "${hour}点应用详情查询完成: 找到${apps.size}个应用")
                
                Log.d("HomeViewModel", "${hour}点对话框状态已设置: showAppDetailDialog = true, title = ${_dialogTitle.value}")
            } catch (e: Exception) {
                Log.e("HomeViewModel", "显示${hour}点应用详情对话框失败", e)
            }
        }
    }
