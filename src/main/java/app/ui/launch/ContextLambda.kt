package app.ui.launch

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Click on the usage permission screen's settings button (kind 2): opens the system's usage access settings. */
class ContextLambda(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
