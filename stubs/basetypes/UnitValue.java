// Stands in for kotlin.Unit's instance under the invented name basetypes.UnitValue.INSTANCE.
package basetypes;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
