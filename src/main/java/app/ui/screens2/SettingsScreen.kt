/*
 * Builds the scrolling settings page from the view model's current-user, subscription and backup
 * flows. Each tap either calls one of the caller's navigation callbacks or a view model action
 * such as logout, backup or restore. The five permission rows do not navigate; each sets one of
 * five remembered flags. After the column, every raised flag shows a PermissionDialog, and the
 * flag's index picks both the dialog's texts and its confirm action in SettingsContent. Button and
 * card labels are prebuilt three-argument lambdas, cast to row or column content by rowContent and
 * columnContent.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.lambda.LambdaWrapper
import app.ui.compose4.ComposeContentLambda
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.SettingsViewModel
import com.oblatia.app.utils.FirstLaunchManager

/**
 * 设置页（主界面的设置部分）：账号卡片、升级提醒、权限设置（各权限先弹出说明对话框）、任务提醒/小部件/语言/关于入口、
 * 调试与重新引导，以及备份卡片（自动备份开关与时间、手动备份、恢复）。
 */
@Composable
fun SettingsScreen(
    onUsagePermission: () -> Unit,
    onTaskReminder: () -> Unit,
    onWidgetSettings: () -> Unit,
    onDebug: () -> Unit,
    onOnboarding: () -> Unit,
    onPayment: () -> Unit,
    onLogin: () -> Unit,
    onLanguage: () -> Unit,
    onAbout: () -> Unit,
    viewModel: SettingsViewModel = viewModel(),
) {
    val context = LocalContext.current
    // collectAsState reads each flow's current value, so the page recomposes whenever the
    // signed-in user or the subscription changes.
    val user = viewModel.currentUser.collectAsState().value
    val subscription = viewModel.subscriptionState.collectAsState().value
    // 五个权限说明对话框（应用列表、通知、自启动、后台运行、震动），确定按钮为 SettingsContent 的模式 0–4
    val dialogs = remember { List(5) { mutableStateOf(false) } }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.account_management_title), style = MaterialTheme.typography.titleLarge)
        // A null user gets the not-logged-in card and a login button. A signed-in user gets a name
        // card and a logout button that calls the view model directly.
        if (user == null) {
            Card(modifier = Modifier.fillMaxWidth(), content = columnContent(ComposableSingletons.notLoggedInCard))
            TextButton(onClick = onLogin, content = rowContent(ComposableSingletons.loginRegisterButton))
        } else {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The headline falls back from nickname to phone number to userId, so a user
                    // with neither still shows an id. The phone line below appears only when a
                    // number exists.
                    Text(user.nickname ?: user.phoneNumber ?: user.userId, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    user.phoneNumber?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                }
            }
            TextButton(onClick = { viewModel.logout() }, content = rowContent(ComposableSingletons.logoutButton))
        }
        // The upgrade card and payment entry appear only when the subscription is known and not
        // premium; a null subscription hides them, just as premium does.
        if (subscription != null && !subscription.isPremium) {
            Card(modifier = Modifier.fillMaxWidth(), content = columnContent(ComposableSingletons.upgradeReminderCard))
            TextButton(onClick = onPayment) { Text(stringResource(R.string.main_payment)) }
        }

        // BackupCard collects its own flows, so changes to backup state recompose that card.
        BackupCard(viewModel)

        SettingsEntry(stringResource(R.string.main_usage_permission), onUsagePermission, ComposableSingletons.setupActionButton)
        // Index i ties each title to dialogs[i], and the same i later becomes the dialog mode.
        // PermissionTitles must therefore keep the same order as the mode branches in
        // PermissionDialog.
        for ((i, title) in PermissionTitles.withIndex()) {
            SettingsEntry(stringResource(title), { dialogs[i].value = true }, ComposableSingletons.setupSecondButton)
        }
        // The task reminder, widget settings and language rows share one button label lambda; the
        // about, debug and reset rows each use their own.
        SettingsEntry(stringResource(R.string.main_task_reminder), onTaskReminder, ComposableLambda2.LAMBDA_23)
        SettingsEntry(stringResource(R.string.main_widget_settings), onWidgetSettings, ComposableLambda2.LAMBDA_23)
        SettingsEntry(stringResource(R.string.main_language), onLanguage, ComposableLambda2.LAMBDA_23)
        SettingsEntry(stringResource(R.string.about), onAbout, ComposableLambda2.LAMBDA_17)
        SettingsEntry(stringResource(R.string.main_debug), onDebug, ComposableSingletons.debugButton)
        // 重新引导：恢复首次启动标记后回到引导页（ActionDispatcher 的情形 25，那个类还不能编译）
        SettingsEntry(stringResource(R.string.main_onboarding), {
            // Sets is_first_launch to true and onboarding_completed to false before navigating.
            // apply() queues the write asynchronously, so onOnboarding runs without waiting for it
            // to reach disk.
            FirstLaunchManager(context).prefs.edit().putBoolean("is_first_launch", true).putBoolean("onboarding_completed", false).apply()
            onOnboarding()
        }, ComposableSingletons.resetButton)
    }
    // The dialogs are drawn after the column, outside its scroll. Each one disappears at the next
    // recomposition once its own flag is set back to false.
    for ((i, dialog) in dialogs.withIndex()) {
        if (dialog.value) PermissionDialog(i, dialog)
    }
}

// 各权限的名称，顺序与 SettingsContent 的模式 0–4 一致
private val PermissionTitles = listOf(
    R.string.settings_permission_app_list, R.string.settings_permission_notification, R.string.settings_permission_autostart,
    R.string.settings_permission_background, R.string.settings_permission_vibrate
)

/**
 * Maps mode 0–4 to a title and description lambda; any value other than 0–3 gets the vibrate pair.
 * A dismiss request and the cancel button both clear show. The confirm button is left to
 * SettingsContent, which receives the same show state and mode.
 */
@Composable
private fun PermissionDialog(mode: Int, show: MutableState<Boolean>) {
    val context = LocalContext.current
    val (title, text) = when (mode) {
        0 -> ComposableLambdaSingletons.SETTINGS_APP_LIST_PERMISSION_17 to ComposableLambdaSingletons.SETTINGS_APP_LIST_DESC_18
        1 -> ComposableLambdaSingletons.SETTINGS_NOTIFICATION_PERMISSION_21 to ComposableLambdaSingletons.SETTINGS_NOTIFICATION_DESC_22
        2 -> ComposableLambdaSingletons.SETTINGS_AUTOSTART_PERMISSION_25 to ComposableLambdaSingletons.SETTINGS_AUTOSTART_DESC_26
        3 -> ComposableLambdaSingletons.SETTINGS_BACKGROUND_PERMISSION_29 to ComposableLambdaSingletons.SETTINGS_BACKGROUND_DESC_30
        else -> ComposableLambdaSingletons.SETTINGS_VIBRATE_PERMISSION_33 to ComposableLambdaSingletons.SETTINGS_VIBRATE_DESC_34
    }
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = title,
        text = text,
        confirmButton = { SettingsContent(context, show, mode) },
        dismissButton = { TextButton(onClick = { show.value = false }, content = rowContent(ComposableSingletons.cancelTextButton)) }
    )
}

/**
 * 备份卡片：标题和 BackupSettingsContent（自动备份开关、备份时间、备份状态、手动备份与恢复）；
 * 备份时间的选择对话框在这里。
 */
@Composable
private fun BackupCard(viewModel: SettingsViewModel) {
    // The State object itself is passed to BackupSettingsContent, while its current value is read
    // here for the remember keys and the picker.
    val settingsState = viewModel.backupSettingsState.collectAsState()
    val settings = settingsState.value
    val showTimePicker = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ComposableLambdaSingletons.SETTINGS_BACKUP_TITLE_36()
            // Each remember is keyed on the matching stored field, so new settings from the view
            // model rebuild the local copy. With no settings loaded, auto backup starts off and
            // the time starts at 0:00.
            val autoBackup = remember(settings?.isEnabled) { mutableStateOf(settings?.isEnabled == true) }
            val hourState = remember(settings?.backupTimeHour) { mutableStateOf(settings?.backupTimeHour ?: 0) }
            val minuteState = remember(settings?.backupTimeMinute) { mutableStateOf(settings?.backupTimeMinute ?: 0) }
            BackupSettingsContent(autoBackup, settingsState, viewModel, showTimePicker, hourState, minuteState,
                viewModel.backupInfo.collectAsState(), viewModel.isBackingUp.collectAsState())
            // 备份、恢复失败的原因（uiState.error）
            viewModel.uiState.collectAsState().value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
    // The picker opens only while settings are loaded, because confirming copies them. Its hour
    // and minute states are remembered inside this branch, so closing drops them. Reopening starts
    // again from the stored time; for example, a stored 22:30 reappears even if the arrows were
    // moved to 23:00 without confirming.
    if (showTimePicker.value && settings != null) {
        val hour = remember { mutableStateOf<Any>(settings.backupTimeHour) }
        val minute = remember { mutableStateOf<Any>(settings.backupTimeMinute) }
        // 时、分两列，每列上下两个按钮（SettingsContentLambda 0，TimePickerStateAction 13–16）
        @Suppress("UNCHECKED_CAST")
        val pickerBody = remember { SettingsContentLambda(hour as MutableState<Int>, minute as MutableState<Int>, 0) as @Composable () -> Unit }
        AlertDialog(
            onDismissRequest = { showTimePicker.value = false },
            title = { Text(stringResource(R.string.backup_time)) },
            text = pickerBody,
            // 确定（ComposeContentLambda 10）把选的时、分交给 onTimeSelected
            confirmButton = ComposeContentLambda({ h: Int, m: Int ->
                viewModel.updateBackupSettings(settings.copy(backupTimeHour = h, backupTimeMinute = m))
                // The dialog closes only after updateBackupSettings has received a copy of
                // settings in which only the hour and minute differ.
                showTimePicker.value = false
            }, hour, minute, 10) as @Composable () -> Unit,
            dismissButton = { TextButton(onClick = { showTimePicker.value = false }, content = rowContent(ComposableSingletons.cancelTextButton)) }
        )
    }
}

/**
 * One settings row: the title takes all width left over after the trailing button. label must be a
 * three-argument content lambda, because rowContent casts it.
 */
@Composable
private fun SettingsEntry(title: String, onClick: () -> Unit, label: Function3<*, *, *, *>) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), fontSize = 16.sp)
        TextButton(onClick = onClick, content = rowContent(label))
    }
}

/** 引导页“设置包括”卡片中的一行：图标、标题与说明（bi1.E）。 */
@Composable
fun FeatureRow(icon: ImageVector, title: String, description: String) {
    // Shows an icon tinted with the theme's primary color and without a content description, a
    // 16dp gap, then the title above a smaller description in the variant color.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(description, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

// 编译后的按钮/卡片内容（Function3：作用域、Composer、变更标志）当作可组合内容传入
@Suppress("UNCHECKED_CAST")
private fun columnContent(content: Function3<*, *, *, *>) = content as @Composable ColumnScope.() -> Unit

/**
 * Like columnContent, this cast is unchecked. The lambda must take the scope, the Composer and the
 * flags, because its shape is only exercised when the button draws its content.
 */
@Suppress("UNCHECKED_CAST")
private fun rowContent(content: Function3<*, *, *, *>) = content as @Composable RowScope.() -> Unit


/** SettingsContent 的五个权限对话框确定按钮的文字（ComposableLambda2 中的“确定”）。 */
object SettingsScreenSingletons {
    /**
     * Each field is a static alias of one ComposableLambda2 entry; nothing here builds new
     * content.
     */
    @JvmField val buttonContent790 = ComposableLambda2.LAMBDA_18
    @JvmField val buttonContent832 = ComposableLambda2.LAMBDA_20
    @JvmField val buttonContent917 = ComposableLambda2.LAMBDA_22
    @JvmField val buttonContent960 = ComposableLambda2.LAMBDA_25
    @JvmField val buttonContent1002 = ComposableLambda2.LAMBDA_27
}

/** 备份卡片两个按钮的文字：手动备份、恢复数据。 */
object SettingsScreenContents {
    /**
     * The casts give the two backup buttons the RowScope content type that button content
     * parameters expect, reusing the ComposableSingletons objects as they are.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val firstBackupActionLabel = ComposableSingletons.manualBackupButton as @Composable RowScope.() -> Unit
    @Suppress("UNCHECKED_CAST")
    @JvmField val secondBackupActionLabel = ComposableSingletons.restoreDataButton as @Composable RowScope.() -> Unit
}
