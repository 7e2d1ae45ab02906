/*
 * Draws one period choice as a small text button. The caller owns the selection and supplies both
 * selected and onClick.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 紧凑的周期按钮：窄边距、小字，选中的加粗、着色。 */
@Composable
internal fun compactPeriodButton(title: String, selected: Boolean, onClick: () -> Unit) =
    TextButton(onClick = onClick, contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp)) {
        // Selection shows only in the text weight and colour. The button has no selected state of
        // its own, and its 6dp by 2dp padding is the same either way.
        Text(title, fontSize = 12.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            color = if (selected) Color(0xFF6B73FF) else Color(0xFF666666))
    }
