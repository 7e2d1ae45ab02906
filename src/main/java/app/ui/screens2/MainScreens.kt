package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.stats.HomePullRefreshLambda
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * 首页：今日各分类的使用分钟数（HomeViewModel），以及通往各页面的入口。
 */
object MainScreens {
    @Composable
    fun mainNavigation(
        onGoals: () -> Unit,
        onOfflineTimer: () -> Unit,
        onUsagePermission: () -> Unit,
        onTaskReminder: () -> Unit,
        onWidgetSettings: () -> Unit,
        onDebug: () -> Unit,
        onOnboarding: () -> Unit,
        onPayment: () -> Unit,
        onLogin: () -> Unit,
        onLanguage: () -> Unit,
        onAbout: () -> Unit,
    ) {
        // 设置页是主界面的一页（s2set）：返回键回到首页
        var showSettings by remember { mutableStateOf(false) }
        BackHandler(showSettings) { showSettings = false }
        if (showSettings) {
            SettingsScreen(onUsagePermission, onTaskReminder, onWidgetSettings, onDebug, onOnboarding, onPayment, onLogin, onLanguage, onAbout)
            return
        }
        val viewModel: HomeViewModel = viewModel()
        val categories = viewModel.categories.collectAsState().value
        val seconds = viewModel.categoryTodaySeconds.collectAsState().value
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.home_today_stats), style = MaterialTheme.typography.titleLarge)
            for (category in categories) {
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Text(category.name, Modifier.weight(1f))
                    Text(stringResource(R.string.main_minutes, (seconds[category.id] ?: 0) / 60))
                }
            }
            TextButton(onClick = { viewModel.viewModelScope.launch { HomePullRefreshLambda(viewModel)(this) } }) {
                Text(stringResource(R.string.main_refresh))
            }
            for ((label, action) in listOf(
                R.string.goal_reward_punishment to onGoals,
                R.string.main_offline_timer to onOfflineTimer,
                R.string.main_usage_permission to onUsagePermission,
                R.string.main_task_reminder to onTaskReminder,
                R.string.main_widget_settings to onWidgetSettings,
                R.string.main_debug to onDebug,
                R.string.main_onboarding to onOnboarding,
                R.string.main_payment to onPayment,
                R.string.account_login_register to onLogin,
                R.string.main_language to onLanguage,
                R.string.about to onAbout,
                R.string.main_settings to { showSettings = true },
            )) {
                TextButton(onClick = action) { Text(stringResource(label)) }
            }
        }
    }
}
