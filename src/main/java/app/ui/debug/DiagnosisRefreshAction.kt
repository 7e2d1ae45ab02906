package app.ui.debug

import com.oblatia.app.ui.debug.viewmodel.DebugDiagnosisViewModel

/**
 * 诊断刷新动作
 *
 * 将诊断调用封装为独立可调用对象。
 */
class DiagnosisRefreshAction(private val viewModel: DebugDiagnosisViewModel) {
    /**
     * 委托给 ViewModel 的 runDiagnosis() 方法。
     */
    suspend operator fun invoke() {
        // Suspends until the diagnosis ends; exceptions are not caught here and reach the caller.
        viewModel.runDiagnosis()
    }
}
