package app.stats

import android.util.Log
import com.oblatia.app.ui.viewmodel.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 引导的初始化任务：写入默认分类与目标、扫描已安装应用并归类，进度写回 view model
class OnboardingActionJob(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initCompleted.value = false
        try {
            viewModel.initProgress.value = 0.1f
            viewModel.initMessage.value = "正在扫描已安装应用…"
            withContext(Dispatchers.IO) { viewModel.appInfoRepository.ensureDefaultCategories() }
            viewModel.initProgress.value = 0.6f
            viewModel.initMessage.value = "正在初始化目标…"
            withContext(Dispatchers.IO) { loadOnboarding(viewModel) }
            viewModel.initProgress.value = 1f
            viewModel.initMessage.value = "初始化完成"
            viewModel.initCompleted.value = true
        } catch (e: Exception) {
            Log.e("OnboardingViewModel", "初始化失败: ${e.message}", e)
            viewModel.initMessage.value = "初始化失败: ${e.message}"
        }
    }
}
