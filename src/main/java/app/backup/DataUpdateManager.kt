package app.backup

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * 统一数据更新：同一时间只跑一次更新，并公布更新状态
 */
class DataUpdateManager {

    data class UpdateState(
        val isUpdating: Boolean = false,
        val lastUpdateTime: Long = 0L,
        val updateCount: Int = 0,
        val lastError: String? = null,
    )

    private val mutex = Mutex()

    private val mutableState = MutableStateFlow(UpdateState())

    val state: StateFlow<UpdateState> = mutableState

    /**
     * 执行一次更新；已有更新在跑时跳过并返回 false
     */
    suspend fun runUpdate(update: suspend () -> Unit): Boolean {
        if (!mutex.tryLock()) {
            Log.d("DataUpdateManager", "更新进行中，跳过")
            return false
        }
        try {
            mutableState.value = mutableState.value.copy(isUpdating = true)
            update()
            mutableState.value = mutableState.value.copy(
                isUpdating = false,
                lastUpdateTime = System.currentTimeMillis(),
                updateCount = mutableState.value.updateCount + 1,
                lastError = null,
            )
            return true
        } catch (e: CancellationException) {
            mutableState.value = mutableState.value.copy(isUpdating = false)
            throw e
        } catch (e: Exception) {
            Log.e("DataUpdateManager", "更新失败: ${e.message}", e)
            mutableState.value = mutableState.value.copy(isUpdating = false, lastError = e.message)
            return false
        } finally {
            mutex.unlock()
        }
    }
}
