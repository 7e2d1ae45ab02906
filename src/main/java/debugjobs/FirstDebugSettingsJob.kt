/*
 * Both steps run inside one suspend call, so reload starts only after resetSettings returns.
 */
package debugjobs

import com.oblatia.app.ui.viewmodel.DebugSettingsViewModel

/** 重置设置，然后重新加载。 */
class FirstDebugSettingsJob(private val viewModel: DebugSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.appSettingsRepository.resetSettings()
        viewModel.reload()
    }
}
