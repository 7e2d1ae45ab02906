/*
 * Draws the upgrade button label: the upgrade_now string resource at 12 sp, resolved through
 * stringResource so it follows the current configuration's language.
 */
package content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.oblatia.app.gplay.R
import composeadapters.callComposable

/** 试用横幅按钮的内容（kind 8）：“立即升级”；expired 为试用已结束。 */
class ContentLambda(val kind: Int, val expired: Boolean) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        callComposable<Unit>(composer) { Text(stringResource(R.string.upgrade_now), fontSize = 12.sp) }
    }
}
