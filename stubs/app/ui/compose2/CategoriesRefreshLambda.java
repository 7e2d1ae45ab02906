// Stands in for Compose ui's internal LocalPopupTestTag (the popup's test tag local) under the name
// CategoriesRefreshLambda.compositionLocal the popup content lambdas read; Java can read the internal getter.
package app.ui.compose2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.AndroidPopup_androidKt;

public final class CategoriesRefreshLambda {
    private CategoriesRefreshLambda() {}

    public static final ProvidableCompositionLocal<String> compositionLocal = AndroidPopup_androidKt.getLocalPopupTestTag();
}
