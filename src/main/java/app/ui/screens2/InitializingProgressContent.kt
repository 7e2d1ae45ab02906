/*
 * Draws the initialization progress card as three parts, spaced 16 dp apart inside 20 dp padding.
 * The top row holds a bold title and a percentage, a full-width bar sits under it, and the status
 * line comes last. progress is treated as a fraction, so 1.0 shows 100% and fills the bar.
 * statusText is shown exactly as given.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.gplay.R

@Composable
internal fun InitializingProgressContent(progress: Float, statusText: String) {
        Column(
        modifier = androidx.compose.ui.Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题和百分比
        Row(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // SpaceBetween puts the title at the start of the row and the percentage
                        // at the far end.
                        Text(
                text = stringResource(R.string.initialization_progress_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                        )
                        // toInt truncates rather than rounds, so a progress of 0.456 shows as 45%
                        // and 0.999 shows as 99%.
                        Text(
                text = "${(progress * 100).toInt()}%",
                    color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
                        )
                    }

        // 进度条
                    LinearProgressIndicator(
            progress = { progress },
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primary
                    )

        // 状态文本
                    Text(
                        text = statusText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp,
        )
    }
}
