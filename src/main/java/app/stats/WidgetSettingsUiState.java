/*
 * Holds a display-day count, a loading flag and an optional error in final fields. copy produces a
 * changed instance under a bit mask, and equals, hashCode and toString cover all three fields.
 */
package app.stats;

import hashing.BoolHashHelper;
import strings.StringBuilderHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSettingsUiState {

    public final String error;
    public final boolean isLoading;
    public final int widgetDisplayDays;

    /**
     * The parameter order here (days, error, isLoading) differs from the order used by the fields,
     * copy and equals (days, isLoading, error), so positional calls must follow this signature.
     */
    public WidgetSettingsUiState(int widgetDisplayDays, String error, boolean isLoading) {
        this.widgetDisplayDays = widgetDisplayDays;
        this.isLoading = isLoading;
        this.error = error;
    }

    /**
     * Bit 1 keeps widgetDisplayDays, bit 2 keeps isLoading and bit 4 keeps error from state; a
     * clear bit takes the argument. For example, copy(s, 0, true, null, 5) keeps the days and the
     * error and sets isLoading to true.
     */
    public static WidgetSettingsUiState copy(WidgetSettingsUiState state,
                                             int widgetDisplayDays, boolean isLoading, String error, int mask) {
        if ((mask & 1) != 0) {
            widgetDisplayDays = state.widgetDisplayDays;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            error = state.error;
        }
        return new WidgetSettingsUiState(widgetDisplayDays, error, isLoading);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSettingsUiState)) {
            return false;
        }
        WidgetSettingsUiState widgetSettingsUiState = (WidgetSettingsUiState) obj;
        if (this.widgetDisplayDays != widgetSettingsUiState.widgetDisplayDays) {
            return false;
        }
        if (this.isLoading != widgetSettingsUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, widgetSettingsUiState.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.widgetDisplayDays);
        int m = BoolHashHelper.combineBoolHash(this.isLoading, iHashCode * 31, 31);
        String str = this.error;
        // A null error adds 0 as the last term, with no further multiply.
        return m + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetSettingsUiState(widgetDisplayDays=");
        sb.append(this.widgetDisplayDays);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        return StringBuilderHelpers.appendStringAndClose(sb, this.error, ')');
    }
}
