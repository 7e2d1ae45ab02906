// Stands in for the file facade app.ui.screens2.GoalRewardPunishmentScreenKt, which Kotlin source cannot name: the
// goal screen, lowered (onNavigateBack, view model, composer, changed, default mask).
package screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class GoalRewardPunishmentScreenKt {
    private GoalRewardPunishmentScreenKt() {}

    public static void GoalRewardPunishmentScreen(Function0 onNavigateBack,
            com.oblatia.app.ui.viewmodel.GoalRewardPunishmentViewModel vm, Composer composer, int changed, int defaults) {
        app.ui.screens2.GoalRewardPunishmentScreenKt.GoalRewardPunishmentScreen(onNavigateBack, vm, composer, changed, defaults);
    }
}
