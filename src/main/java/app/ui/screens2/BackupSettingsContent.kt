/*
 * Renders the backup section of a settings screen purely from state the caller owns: an
 * auto-backup switch, a backup-time row shown only while that switch is on, a status block built
 * from backupInfo, a loading row and two action buttons. Nothing is stored here, so any change to
 * the passed State or MutableState values recomposes it. The switch change, the time button's
 * content and both clicks are handed to callable objects built from these same states and from the
 * SettingsViewModel passed as isBackingUp.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup.BackupInfo
import app.ui.compose.DispatchLambda
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.SettingsViewModel
import app.ui.lambda.LambdaWrapper

@Composable
public fun BackupSettingsContent(
    autoBackup: MutableState<Boolean>,
    scope: State<BackupSettingsEntity?>,
    isBackingUp: SettingsViewModel,
    showDiffAlarmDialog: MutableState<Boolean>,
    timeValue: MutableState<Int>,
    confirmDiffAlarm: MutableState<Int>,
    backupInfo: State<BackupInfo?>,
    isLoadingInfo: State<Boolean>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = R.string.backup_auto_backup), fontSize = 16.sp)
            // The switch only displays autoBackup.value, so it stays put unless the DispatchLambda
            // object writes back. The cast to (Boolean) -> Unit must match what that object
            // implements, or it throws at runtime.
            Switch(
                checked = autoBackup.value,
                onCheckedChange = DispatchLambda(autoBackup, scope, isBackingUp, 26) as (Boolean) -> Unit
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Reading autoBackup.value here makes the time row and its trailing spacer appear and
        // disappear with the switch.
        if (autoBackup.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = stringResource(id = R.string.backup_time), fontSize = 16.sp)
                // Keying remember on showDiffAlarmDialog keeps one click lambda across
                // recompositions and rebuilds it only when a different state object is passed. The
                // click just sets the flag to true, and this composable never reads it.
                TextButton(
                    onClick = remember(showDiffAlarmDialog) { { showDiffAlarmDialog.value = true } },
                    content = LambdaWrapper(6, timeValue, confirmDiffAlarm) as @Composable RowScope.() -> Unit
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Reading backupInfo once into a local lets the null check smart-cast, and keeps the
        // status block and the loading check below on the same value.
        val infoValue = backupInfo.value
        if (infoValue != null) {
            Column {
                Text(
                    text = stringResource(id = R.string.backup_status),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A null lastBackupTime falls back to the not-backed-up text, so this line always
                // shows a value.
                val lastBackupStr = infoValue.lastBackupTime ?: stringResource(id = R.string.backup_not_backed_up)
                Text(
                    text = "${stringResource(id = R.string.backup_last_backup)}: $lastBackupStr",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
                val backupSizeStr = "${stringResource(id = R.string.backup_count)}: ${infoValue.backupCount}"
                Text(text = backupSizeStr, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
                val sizeOfDataBytes = infoValue.dataSize
                // Sizes are divided by 1024 per step and shown with one decimal. For example, 1023
                // gives "1023B", 1536 gives "1.5KB", and 5242880 gives 5120 KB, then "5.0MB".
                // Anything from 1024 MB up stays in GB.
                val dataSizeFormatted = if (sizeOfDataBytes < 1024L) {
                    "$sizeOfDataBytes" + "B"
                } else {
                    val kbValue = sizeOfDataBytes.toDouble() / 1024
                    if (kbValue < 1024.0) {
                        String.format("%.1fKB", kbValue)
                    } else {
                        val mbValue = kbValue / 1024
                        if (mbValue < 1024.0) {
                            String.format("%.1fMB", mbValue)
                        } else {
                            String.format("%.1fGB", mbValue / 1024)
                        }
                    }
                }
                Text(
                    text = "${stringResource(id = R.string.backup_data_size)}: $dataSizeFormatted",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
            }
        }
        // The spinner appears only before any info exists. Once backupInfo holds a value, a reload
        // keeps showing the old status without it.
        if (infoValue == null && isLoadingInfo.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = R.string.backup_loading_info),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) on both buttons splits the row evenly, with 8dp between them. This action
            // needs both loading finished and auto backup on.
            Button(
                onClick = TwoArgFunctionHost(isBackingUp, 0),
                modifier = Modifier.weight(1f),
                enabled = !isLoadingInfo.value && autoBackup.value,
                content = SettingsScreenContents.firstBackupActionLabel
            )
            // Unlike the first action, this one stays enabled while auto backup is off; only
            // loading disables it.
            Button(
                onClick = TwoArgFunctionHost(isBackingUp, 1),
                modifier = Modifier.weight(1f),
                enabled = !isLoadingInfo.value,
                content = SettingsScreenContents.secondBackupActionLabel
            )
        }
    }
}
