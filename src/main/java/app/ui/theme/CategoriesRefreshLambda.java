/*
 * Captures the arguments of one AppTheme call at construction and replays them unchanged on each
 * invoke. Only the changed mask is adjusted before the replay.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import j8.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppTheme: recomposes it with the caller's arguments and masks.
 */
final class CategoriesRefreshLambda implements Function2<Composer, Integer, Unit> {
    /**
     * All fields are final, so every rerun uses the values from the call that created this lambda.
     */
    private final boolean darkTheme;
    private final boolean dynamicColor;
    private final e_2 content;
    private final int changed;
    private final int defaults;

    CategoriesRefreshLambda(boolean darkTheme, boolean dynamicColor, e_2 content, int changed, int defaults) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The changed mask goes through updateChangedFlags with its lowest bit set. The defaults
        // mask is passed on as it is.
        ThemeKt.AppTheme(darkTheme, dynamicColor, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // The Integer argument is never read, and the result is always Unit.
        return Unit.INSTANCE;
    }
}
