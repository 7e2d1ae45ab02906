/*
 * Draws one hint as a full-width card: a header row with the hint's position and, when a dismiss
 * callback is given, a close button, then the caller's content. The composer and changed flag
 * arrive as plain parameters, and the body runs through callComposable.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeadapters.callComposable

/** 提示卡片（lowered）：第 selected+1/count 条提示的内容，有 onDismiss 时带关闭按钮。 */
fun HintContent(
    selected: Int,
    count: Int,
    content: Function2<Composer, Int, Unit>?,
    onDismiss: Function0<Unit>?,
    composer: Composer?,
    changed: Int
) = callComposable(composer!!) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The position is shown one-based, so selected 0 with count 3 reads 1/3. The
                // weight pushes the close button to the row's end.
                Text("${selected + 1}/$count", Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (onDismiss != null) IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            // A null content leaves only the header. Otherwise the content is called with the
            // current composer and a changed value of 0.
            content?.invoke(currentComposer, 0)
        }
    }
}
