/*
 * Shows, for six permissions, whether each has been granted. Six remembered flags start false and
 * are written by PermissionStatusPoller, launched once for this screen. Each row reads its flag,
 * so updates from the poller recompose only the text and button. Three rows offer a button that
 * opens the matching system settings, and the other three are display-only.
 */
package app.ui.screens2

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.gplay.R

/** 权限状态页：各项权限是否已授予（PermissionStatusPoller 每 2 秒刷新），未授予的可打开对应的系统设置。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UsagePermissionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Each flag starts false, so every row first shows "not granted" until the poller writes a
    // value.
    val usage = remember { mutableStateOf(false) }
    val accessibility = remember { mutableStateOf(false) }
    val notifications = remember { mutableStateOf(false) }
    val bootCompleted = remember { mutableStateOf(false) }
    val foregroundService = remember { mutableStateOf(false) }
    val vibrate = remember { mutableStateOf(false) }
    // Keyed on Unit, the poller starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit, block = PermissionStatusPoller(context, usage, accessibility, notifications, bootCompleted, foregroundService, vibrate))
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.permission_status_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets the settings screen be started from the current Context
            // whether or not it is an Activity.
            PermissionRow(R.string.onboarding_usage_title, usage) { context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            PermissionRow(R.string.permission_accessibility_title, accessibility) { openAccessibilitySettings(context) }
            PermissionRow(R.string.onboarding_notification_title, notifications) { openNotificationSettings(context) }
            // A null onRequest means this row never shows a request button, whatever its status.
            PermissionRow(R.string.permission_boot_completed_title, bootCompleted, null)
            PermissionRow(R.string.onboarding_foreground_title, foregroundService, null)
            PermissionRow(R.string.onboarding_vibrate_title, vibrate, null)
        }
    }
}

@Composable
private fun PermissionRow(title: Int, granted: MutableState<Boolean>, onRequest: (() -> Unit)?) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(title), fontSize = 16.sp)
                Text(
                    stringResource(if (granted.value) R.string.permission_granted_message else R.string.permission_not_granted),
                    color = if (granted.value) Color(0xFF2E7D32) else MaterialTheme.colorScheme.error,
                    fontSize = 14.sp
                )
            }
            // The button appears only while the permission is missing and a way to open its
            // settings exists.
            if (!granted.value && onRequest != null) {
                TextButton(onClick = onRequest) { Text(stringResource(R.string.permission_request_permission)) }
            }
        }
    }
}
