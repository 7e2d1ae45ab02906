/*
 * Immutable state for a settings screen holding a loading flag and an optional error text. copy
 * builds a new state, taking from the old one only the fields whose mask bits are set.
 */
package app.stats;

import common.StringBuilderHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    // 是否正在载入
    public final boolean isLoading;
    // 错误消息
    public final String error;

    /**
     * Arguments come in the order error then isLoading, unlike the field order; error may be null
     * to mean no error.
     */
    public SettingsUiState(String error, boolean isLoading) {
        this.isLoading = isLoading;
        this.error = error;
    }

    /**
     * There is no isLoading parameter, and bit 2 keeps the old error while ignoring errorMessage.
     * For example, copy(s, "x", 1) keeps s.isLoading and sets error to "x", while mask 0 gives a
     * non-loading state with error "x".
     */
    public static SettingsUiState copy(SettingsUiState state, String errorMessage, int mask) {
        // Without bit 1 the loading flag is always reset to false.
        boolean loading = false;
        if ((mask & 1) != 0) {
            loading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            errorMessage = state.error;
        }

        return new SettingsUiState(errorMessage, loading);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof SettingsUiState)) {
            return false;
        }
        else {
            SettingsUiState that = (SettingsUiState)other;
            // Flags are compared first, and the error is then compared with null-safe
            // Intrinsics.areEqual, so two non-loading states with no error are equal.
            if(this.isLoading != that.isLoading) {
                return false;
            }
            else {
                return Intrinsics.areEqual(this.error, that.error);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null error adds 0, so a loading state with no error hashes to Boolean.hashCode(true) *
        // 31.
        int hash = Boolean.hashCode( this.isLoading) * 31;
        String error = this.error;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        // The error value and the closing parenthesis are handed to
        // StringBuilderHelpers.appendStringAndClose, whose result is returned.
        return StringBuilderHelpers.appendStringAndClose(new StringBuilder()
                .append("SettingsUiState(isLoading=").append(this.isLoading)
                .append(", error="), this.error,')');
    }
}
