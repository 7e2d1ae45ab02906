/*
 * Holds six fixed composable lambdas for the usage permission screen. Each takes a scope, the
 * Composer and a change mask, and hands the Composer to callComposable to run its content. They
 * ignore the scope and mask and show only string resources, so one instance can be shared across
 * recompositions.
 */
package app.ui.permissions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblatia.app.gplay.R
import composeadapters.callComposable

/** The usage permission screen body's fixed card and button contents (app.ui.chart.ScreenContentLambda 3). */
object UsagePermissionSingletons {
    /**
     * Puts the title in titleMedium over the feature description, as one column padded 16dp inside
     * the card.
     */
    @JvmField val primaryCardContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.permission_usage_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.onboarding_feature_permission_desc))
            }
        }
    }
    /**
     * Shows only the how-to-enable title, with the 16dp padding on the Text itself since there is
     * no inner column.
     */
    @JvmField val secondaryCardContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) {
            Text(stringResource(R.string.permission_how_to_enable_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
    // Shown once the permission is granted.
    @JvmField val tertiaryCardContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.permission_granted_message), Modifier.padding(16.dp)) }
    }
    /**
     * The button labels take a RowScope because a Material3 button's content slot is a RowScope
     * lambda. The card contents above take ColumnScope because a Material3 card's content slot is
     * a ColumnScope lambda.
     */
    @JvmField val grantedButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.settings_action_enter)) }
    }
    // Opens the usage access settings (ContextLambda 2).
    @JvmField val settingsButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.permission_request_permission)) }
    }
    // The outlined button beside it; the screen's one callback from the nav graph goes back.
    @JvmField val secondaryButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text(stringResource(R.string.back)) }
    }
}
