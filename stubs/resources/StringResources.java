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

    // dialog: material3's IconButton (lowered) under this merged name, as c4.k0_2.j (app.ui.compose6, s3c6)
    @SuppressWarnings("rawtypes")
    public static void dialog(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        c4.k0_2.j(onClick, modifier, enabled, colors, interactionSource, (kotlin.jvm.functions.Function2) content, composer, changed, defaults);
    }
}
