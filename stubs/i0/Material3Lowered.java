// Helper of the material3 stand-ins in package i0: lowered material3 calls whose JVM names Java can reach
// (FilterChip for y0_2, RadioButton for v3_2, Tab's private TabBaselineLayout for w4_2).
package i0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings({"rawtypes", "unchecked"})
final class Material3Lowered {
    private Material3Lowered() {}

    static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
                border, interactionSource, composer, changed, changed1, defaults);
    }

    static void radioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }

    // TabBaselineLayout is private in TabKt (its access$ bridge is synthetic, which javac does not see): reached by reflection.
    static void tabBaselineLayout(Function2 text, Function2 icon, Composer composer, int changed) {
        // An exception thrown inside TabBaselineLayout arrives wrapped in a RuntimeException,
        // whereas a direct call from material3's Tab lets it propagate as itself. A private method
        // whose name or parameters change is found missing only at run time, as an
        // IllegalStateException.
        try {
            Method layout = TabKt.class.getDeclaredMethod("TabBaselineLayout", Function2.class, Function2.class, Composer.class, int.class);
            layout.setAccessible(true);
            layout.invoke(null, text, icon, composer, changed);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
