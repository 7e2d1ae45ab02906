package t7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.screens2.backIconContent
import com.oblatia.app.gplay.R
import composeadapters.callComposable

/** The usage permission screen's top bar pieces (ScreenContentLambda 1 and 2): the back arrow and the title. */
object UsagePermissionScreenComposables {
    @JvmField val iconButtonContent = backIconContent
    @JvmField val topBarTitle: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.permission_status_title)) }
    }
}
