/*
 * Draws a dialog's inner column in the ColumnScope it receives and uses kind to choose between a
 * scrolling app list and a plain message; every kind other than 0 shows the message.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.stats.AppDetailItem
import com.oblatia.app.gplay.R
import composeadapters.callComposable

/**
 * The dialog cards' content of ComposeContentLambda: kind 0 (AppDetailDialog) the title, the apps with their use
 * time and a 确定 button; kind 8 (InfoDialog) the title, the message and a 确定 button. The button runs onDismiss.
 */
class DialogContentLambda(val title: String?, val body: Any?, val onDismiss: Function0<*>?, val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        callComposable<Unit>(composer) {
            with(scope) {
                // weight(1f, fill = false) lets the column shrink to its content within the
                // parent's height, and spacedBy puts 12dp between title, body and button.
                Column(modifier = Modifier.weight(1f, fill = false).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // A null title shows as empty text; kind 0 uses 20sp and every other kind uses
                    // 18sp.
                    Text(title ?: "", fontSize = if (kind == 0) 20.sp else 18.sp, fontWeight = FontWeight.Bold)
                    if (kind == 0) {
                        // For kind 0, body must be a List or the cast throws; entries that are not
                        // AppDetailItem are dropped.
                        val apps = (body as List<*>).filterIsInstance<AppDetailItem>()
                        // The inner weight gives the list the height left after the title and
                        // button, so a long list scrolls and the button stays in view.
                        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                            items(apps.size) { index ->
                                val app = apps[index]
                                // Seconds are split into whole minutes and the rest: 125 seconds
                                // shows as 2分5秒.
                                Text("${app.appName}  ${app.totalUsageSeconds / 60}分${app.totalUsageSeconds % 60}秒",
                                    modifier = Modifier.padding(vertical = 6.dp))
                            }
                        }
                    } else {
                        // For other kinds, body must be a String or null; null shows empty text.
                        Text(body as String? ?: "", fontSize = 14.sp)
                    }
                    // With a null onDismiss, tapping the button does nothing.
                    TextButton(onClick = { onDismiss?.invoke() }, modifier = Modifier.align(Alignment.End)) {
                        Text(stringResource(R.string.dialog_confirm))
                    }
                }
            }
        }
    }
}
