// Stands in for androidx.compose.ui.res's stringResource(id) under the invented name resources.StringResources, in the
// lowered form the UI code calls (id, composer): load and stringResource both read the string resource id.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {}

    public static String load(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
