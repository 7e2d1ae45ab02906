// Stands in for Compose's stringResource (androidx.compose.ui.res.StringResources_androidKt) under the invented
// name resources.StringResources, in its lowered form (id, composer). Others add their members to this file.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {}

    // load: the same call under another name (app.ui.screens2.ComposableSingletons, s2set)
    public static String load(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
