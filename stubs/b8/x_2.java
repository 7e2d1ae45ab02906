// Stands in for kotlin.Unit under the R8 name b8.x_2 (a = Unit.INSTANCE).
package b8;

import kotlin.Unit;

public final class x_2 {
    private x_2() {}

    public static final Unit a = Unit.INSTANCE;
}
