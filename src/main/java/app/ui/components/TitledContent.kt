/*
 * Draws a full-width, centred block with a large tinted icon above a title and a smaller, muted
 * subtitle. A second overload takes the restart arguments (changed, composer, icon, title,
 * subtitle) and runs the first one inside the given Composer through callComposable. That overload
 * never reads its changed value.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composeadapters.callComposable

/** 居中的图标、标题与副标题（TitledContentLambda 的第一个目标）。 */
@Composable
fun TitledContent(icon: ImageVector, title: String, subtitle: String) {
    // Padding is applied after fillMaxWidth, so the 16dp inset sits inside the full width, and the
    // three children are centred horizontally within it.
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null content description makes the icon decorative for accessibility services, so only
        // the two texts are read out.
        Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary)
        Text(title, fontSize = 18.sp)
        // The subtitle is 4sp smaller than the 18sp title and uses onSurfaceVariant, so it reads
        // as secondary text.
        Text(subtitle, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

// TitledContentLambda 重启时的编译后形式：(changed, composer, icon, title, subtitle)
fun TitledContent(changed: Int, composer: Composer, icon: ImageVector, title: String, subtitle: String) =
    callComposable(composer) { TitledContent(icon, title, subtitle) }
