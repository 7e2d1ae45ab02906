/*
 * Lays out one session as a row of four texts: the running number, the category name in the given
 * color, the app label taking the spare width, and the time span with its duration. The app label
 * comes from a scan of apps for an AppInfoEntity whose packageName equals the session's pkgName.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.AppSessionUserEntity
import composeadapters.callComposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 会话列表的一行（lowered 调用形式）：序号、分类名（分类色）、应用名（在 apps 里按包名找，找不到用包名）、
 * 起止时间与时长。
 */
fun SessionUserRow(session: AppSessionUserEntity, category: AppCategoryEntity?, color: Any?, number: Int, apps: List<*>,
                   composer: Composer, changed: Int) = callComposable(composer) {
    val time = SimpleDateFormat("HH:mm", Locale.getDefault())
    // filterIsInstance skips elements of other types, so an empty list, a mixed list, or no match
    // falls back to the raw package name.
    val appName = apps.filterIsInstance<AppInfoEntity>().firstOrNull { it.packageName == session.pkgName }?.appName ?: session.pkgName
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("$number", fontSize = 12.sp)
        // Without a category, the numeric catId is shown instead. color is cast to Color, so
        // callers must pass a Color.
        Text(category?.name ?: "${session.catId}", color = color as Color, fontSize = 12.sp)
        Text(appName, Modifier.weight(1f), fontSize = 12.sp)
        // Start and end are epoch milliseconds formatted as hours:minutes. The duration is split
        // into whole minutes and leftover seconds; for example, durationSec 125 gives 2分5秒.
        Text("${time.format(Date(session.startTime))}-${time.format(Date(session.endTime))}  ${session.durationSec / 60}分${session.durationSec % 60}秒",
            fontSize = 12.sp)
    }
}
