/*
 * Draws one home summary as a full-width card with the title above the value, each in its own
 * typography style, and sends taps anywhere on the card to the caller's onClick.
 */
package com.oblatia.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.HomeSummary

/** 首页摘要卡片（LambdaWrapper 11）：标题与数值，点击交给 onClick。 */
@Composable
fun HomeSummaryCard(summary: HomeSummary, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(summary.title, style = MaterialTheme.typography.titleMedium)
            Text(summary.value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
