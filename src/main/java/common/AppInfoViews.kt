/*
 * Wraps AppInfoDetails for one app entity in two layouts, each run through callComposable with the
 * given Composer. AppInfoItem adds 4 dp of vertical padding around it. AppInfoCard puts it in a
 * full-width Card with 12 dp padding on every side.
 */
package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.AppInfoDetails
import com.oblatia.app.data.entity.AppInfoEntity
import composeadapters.callComposable

/** 应用信息的行与卡片（lowered: entity, composer, changed），正文都是 AppInfoDetails */
object AppInfoViews {
    fun AppInfoItem(entity: AppInfoEntity, composer: Composer, changed: Int) = callComposable(composer) {
        androidx.compose.foundation.layout.Box(Modifier.padding(vertical = 4.dp)) { AppInfoDetails(entity) }
    }

    fun AppInfoCard(entity: AppInfoEntity, composer: Composer, changed: Int) = callComposable(composer) {
        Card(Modifier.fillMaxWidth()) { androidx.compose.foundation.layout.Box(Modifier.padding(12.dp)) { AppInfoDetails(entity) } }
    }
}
