/*
 * Provides a single-unit +/− picker and a white card that hosts CountdownCard. The picker keeps no
 * state: each tap reports value ± 1 to onValueChanged, and it shows whatever value the caller
 * passes back.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** 一个时间单位的选择：+ / − 调整数值（不小于 0），下方是单位名；不可用时按钮失效。 */
@Composable
fun TimeUnitPicker(value: Int, label: String, isEnabled: Boolean, onValueChanged: (Int) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = { onValueChanged(value + 1) }, enabled = isEnabled) { Text("+") }
        Text(value.toString().padStart(2, '0'), style = MaterialTheme.typography.headlineMedium)
        Text(label)
        // Decrement floors at 0, so − at 0 reports 0 again; increment has no upper bound here.
        TextButton(onClick = { onValueChanged(maxOf(0, value - 1)) }, enabled = isEnabled) { Text("−") }
    }
}

/** 倒计时卡片：白色卡片里放 CountdownCard（参数与 CountdownCardWrapper 的顺序一致）。 */
@Composable
fun CountdownCardHost(modifier: Modifier, finished: Boolean, isPrimary: Boolean, hours: Int, minutes: Int, seconds: Int,
                      onCancel: () -> Unit, primaryAction: () -> Unit, secondaryAction: () -> Unit, onTap: () -> Unit,
                      onChanged: (Int, Int, Int) -> Unit) =
    Card(modifier, colors = CardDefaults.cardColors(containerColor = Color.White)) {
        // Reorders the host's parameters into CountdownCard's order: the time values and onChanged
        // come first, then finished, onCancel, isPrimary and the three actions.
        CountdownCard(hours, minutes, seconds, onChanged, finished, onCancel, isPrimary, primaryAction, secondaryAction, onTap)
    }
