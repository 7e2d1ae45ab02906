/*
 * Defines two shared content lambdas, a back-arrow icon and a cancel label, and then exposes them
 * under one object per screen. Each lambda takes the Composer and change flags directly and runs
 * its body through callComposable. The @JvmField properties become plain static fields, so every
 * screen's field refers to the same lambda instance. The lambdas ignore the Int flags and the
 * RowScope; those parameters exist only to match the shapes their callers pass.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblatia.app.gplay.R
import composeadapters.callComposable

// The fixed pieces that app.ui.screens.ScreenContentLambda puts in each screen's top bar and dialogs (lowered form):
// the back arrow of the navigation button, the top bar titles, and the dialogs' 取消 button text.

/** 返回箭头（各页顶栏的导航按钮内容）。 */
val backIconContent: (Composer, Int) -> Unit = { composer, _ ->
    callComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
}

/** 对话框的取消按钮文字。 */
val cancelButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
    callComposable(composer) { Text(stringResource(R.string.cancel)) }
}

object AboutScreenComposables {
    @JvmField val iconButtonContent = backIconContent
    /**
     * Only the about screen also gets its own title lambda, built on the same (Composer, Int)
     * shape as the back icon.
     */
    @JvmField val topBarTitle: (Composer, Int) -> Unit = { composer, _ -> callComposable(composer) { Text(stringResource(R.string.about)) } }
}

object CategoriesScreenComposables { @JvmField val dialogButtonContent = cancelButtonContent }

object DailyUsageScreenComposables { @JvmField val iconButtonContent = backIconContent }

object ExcludedAppsScreenComposables { @JvmField val iconButtonContent = backIconContent }

object GoalRewardPunishmentScreenComposables {
    @JvmField val iconButtonContent = backIconContent
    @JvmField val dialogButtonContent = cancelButtonContent
}

object OnboardingScreenComposables { @JvmField val iconButtonContent = backIconContent }

object PaymentScreenComposables { @JvmField val iconButtonContent = backIconContent }

/**
 * The backup dialog and the time picker both show the same cancel label, under separate field
 * names.
 */
object SettingsScreenComposables {
    @JvmField val backupDialogButtonContent = cancelButtonContent
    @JvmField val timePickerButtonContent = cancelButtonContent
}

object TaskReminderScreenComposables { @JvmField val iconButtonContent = backIconContent }

object WidgetSettingsScreenComposables { @JvmField val iconButtonContent = backIconContent }
