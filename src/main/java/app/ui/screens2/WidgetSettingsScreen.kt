/*
 * Lets the user set how many days the widget shows, either from the presets 7, 14 and 30 or as a
 * typed number. Both paths call updateWidgetDisplayDays. The current value is read back from
 * uiState, which marks the matching preset and fills the custom card's heading.
 * WidgetSettingsSyncAction runs as a launched effect tied to the view model instance.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.WidgetSettingsViewModel

/**
 * Widget 设置页：显示天数的预设与自定义天数（1–999），保存后读回。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WidgetSettingsScreen(onBack: () -> Unit, viewModel: WidgetSettingsViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsState()
    // Typed text lives only in this composition and starts empty, so the save button is disabled
    // at first.
    val customText = remember { mutableStateOf("") }
    // Keyed on viewModel, the sync action runs once per view model instance and restarts if a
    // different one is passed.
    LaunchedEffect(viewModel, block = WidgetSettingsSyncAction(viewModel))
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.widget_settings_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.widget_preset_options), fontSize = 16.sp)
                    listOf(7, 14, 30).forEach { days ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .selectable(state.value.widgetDisplayDays == days) { viewModel.updateWidgetDisplayDays(days) }
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A custom value such as 10 leaves all three presets unselected.
                            RadioButton(selected = state.value.widgetDisplayDays == days, onClick = null)
                            Text(stringResource(R.string.widget_days_option, days), modifier = Modifier.padding(start = 12.dp))
                        }
                    }
                }
            }
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.widget_custom_option_with_days, state.value.widgetDisplayDays), fontSize = 16.sp)
                    OutlinedTextField(value = customText.value, onValueChange = { customText.value = it }, singleLine = true)
                    // Non-numeric text, or a number too large for Int, parses to null.
                    val days = customText.value.toIntOrNull()
                    // The button is enabled only for 1 to 999. For example, "0" or "1000" leaves
                    // it disabled even though they parse. The typed text is kept after saving.
                    Button(
                        onClick = { if (days != null) viewModel.updateWidgetDisplayDays(days) },
                        enabled = days != null && days in 1..999
                    ) { Text(stringResource(R.string.widget_save)) }
                }
            }
            Text(stringResource(R.string.widget_usage_hint), fontSize = 14.sp)
        }
    }
}
