/*
 * Builds the content lambda for one lazy-list item: a card showing counts over the given app list,
 * followed by five full-width buttons. Every button gets a DebugAppsActions click handler made
 * from the same view model and an index from 0 to 4, so the index alone decides which handler each
 * button gets. The button labels come from AppInfoButtonLabels. The counts are recomputed on each
 * composition by scanning the whole list, so an empty list shows zero for every count.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel

/** Item content of the app info tab: a card with app statistics and the debug action buttons. */
fun appInfoTabLambda(
    numBytes: List<AppInfoEntity>,
    cause: DebugAppsViewModel
): @Composable LazyItemScope.() -> Unit = {
    Card(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "统计信息",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The total includes every entry, whether excluded or not.
            Text(text = "总应用数：${numBytes.size}")
            // Apps under the offline package prefix are counted as virtual apps
            Text(text = "真实应用：${numBytes.count { !it.packageName.startsWith("com.oblatia.offline.") }}")
            // The real and virtual predicates are exact opposites, so the two counts always add up
            // to the total; for example, five apps with two offline-prefixed names show 3 real and
            // 2 virtual.
            Text(text = "虚拟应用：${numBytes.count { it.packageName.startsWith("com.oblatia.offline.") }}")
            // The excluded count is taken on its own, so an excluded app is also counted as either
            // real or virtual.
            Text(text = "已排除应用：${numBytes.count { it.isExcluded }}")
            Spacer(modifier = Modifier.height(8.dp))
            // Only this button keeps the default button colors; the other four set their container
            // color from the theme.
            Button(
                onClick = DebugAppsActions(0, cause),
                modifier = Modifier.fillMaxWidth(),
                content = AppInfoButtonLabels.defaultButtonLabel
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The handler index goes up by one for each button in display order, so reordering
            // these buttons changes which handler sits under which label.
            Button(
                onClick = DebugAppsActions(1, cause),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                content = AppInfoButtonLabels.secondaryButtonLabel
            )
            Spacer(modifier = Modifier.height(4.dp))
            Button(
                onClick = DebugAppsActions(2, cause),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary),
                content = AppInfoButtonLabels.tertiaryButtonLabel
            )
            Spacer(modifier = Modifier.height(4.dp))
            Button(
                onClick = DebugAppsActions(3, cause),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                content = AppInfoButtonLabels.errorButtonLabel
            )
            Spacer(modifier = Modifier.height(4.dp))
            Button(
                onClick = DebugAppsActions(4, cause),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                content = AppInfoButtonLabels.primaryButtonLabel
            )
        }
    }
}
