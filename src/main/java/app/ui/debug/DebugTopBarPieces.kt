/*
 * Groups per-screen top-bar pieces into objects whose @JvmField fields compile to plain static
 * fields, so JVM callers read them without getters. Nearly every field references an existing
 * lambda in DebugScreenLambda2, ComposableSingletons or app.ui.screens2 rather than creating one.
 * A change to one of those shared lambdas therefore shows both on the built screen and through
 * these fields. An object without a header field exposes only the back arrow.
 */
package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.callComposable

// The titles (header) and back arrows (body) that the older top-bar dispatcher app.ui.rewardpunishment.DebugScreenLambda
// reads per debug screen: the same pieces the built screens draw (DebugScreenLambda2 and ComposableSingletons); the
// apps screen, which writes its own top bar, gets its title and the shared back arrow here.

object DebugAppsLambdas {
    /**
     * This title is created here: a (Composer, changed) lambda that ignores changed and emits one
     * Text through callComposable.
     */
    @JvmField val header: (Composer, Int) -> Unit = { composer, _ -> callComposable(composer) { androidx.compose.material3.Text("应用信息调试") } }
    /**
     * Reuses the back-arrow field of app.ui.screens2, so this screen's arrow stays identical to
     * the others that use it.
     */
    @JvmField val body = app.ui.screens2.backIconContent
}
object DebugCategoriesLambdas { @JvmField val body = DebugScreenLambda2.lambda1 }
object DebugDataCollectionLambdas { @JvmField val header = DebugScreenLambda2.lambda2; @JvmField val body = DebugScreenLambda2.lambda3 }
/**
 * DebugSingletons.headerBody also draws this header as the data-init list title, so changing it
 * changes both places.
 */
object DebugDataInitLambdas { @JvmField val header = DebugScreenLambda2.lambda4; @JvmField val body = DebugScreenLambda2.lambda5 }
object DebugGoalsLambdas { @JvmField val body = DebugScreenLambda2.lambda7 }
object DebugMainLambdas { @JvmField val header = DebugScreenLambda2.lambda8; @JvmField val body = DebugScreenLambda2.lambda9 }
object DebugPieChartTestLambdas { @JvmField val header = DebugScreenLambda2.lambda11; @JvmField val body = DebugScreenLambda2.lambda12 }
object DebugRewardPunishmentMonthLambdas { @JvmField val body = DebugScreenLambda2.lambda14 }
object DebugRewardPunishmentUserLambdas { @JvmField val body = DebugScreenLambda2.lambda16 }
object DebugRewardPunishmentWeekLambdas { @JvmField val body = DebugScreenLambda2.lambda18 }
object DebugScalingFactorLambdas { @JvmField val header = DebugScreenLambda2.lambda23; @JvmField val body = DebugScreenLambda2.lambda24 }
object DebugSessionsLambdas { @JvmField val body = DebugScreenLambda2.lambda26 }
object DebugSettingsLambdas { @JvmField val body = DebugScreenLambda2.lambda28 }
/**
 * From this object on, the pieces come from ComposableSingletons instead of DebugScreenLambda2.
 */
object DebugSummaryTablesLambdas { @JvmField val body = ComposableSingletons.lambda0 }
object DebugSummaryUsageMonthLambdas { @JvmField val body = ComposableSingletons.lambda2 }
object DebugSummaryUsageUserLambdas { @JvmField val body = ComposableSingletons.lambda4 }
object DebugSummaryUsageWeekLambdas { @JvmField val body = ComposableSingletons.lambda6 }
object DebugTimerSessionsLambdas { @JvmField val body = ComposableSingletons.lambda8 }
object DebugUnifiedUpdateLambdas { @JvmField val header = ComposableSingletons.lambda10; @JvmField val body = ComposableSingletons.lambda11 }
object DebugUsageLambdas { @JvmField val body = ComposableSingletons.lambda13 }
