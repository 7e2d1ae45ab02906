/*
 * Immutable holder for eighteen login and registration values: five non-null strings, a LoginType,
 * five flags and a counter, five nullable error strings and a nullable Intent. A new state comes
 * either from the constructor or from copy. copy starts from an existing state and uses a bit mask
 * to choose, for each field, between that state's value, an argument or a fixed default. equals,
 * hashCode and toString cover every field in declaration order, so states built from equal values
 * compare equal and hash alike.
 */
package app.stats;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoginUiState {
    @NonNull
    public final String phoneNumber;
    @NonNull
    public final String password;
    @NonNull
    public final String confirmPassword;
    @NonNull
    public final String smsCode;
    @NonNull
    public final String nickname;
    @NonNull
    public final LoginType loginType;
    public final boolean isRegisterMode;
    public final boolean passwordVisible;
    public final boolean isLoading;
    public final boolean isSendingCode;
    /**
     * Plain int with no range check; Integer.hashCode adds it to the hash unchanged.
     */
    public final int countDown;
    public final boolean isLoginSuccess;
    /**
     * Error strings may be null: equals uses null-safe Intrinsics.areEqual and hashCode counts a
     * null as 0.
     */
    @Nullable
    public final String phoneNumberError;
    @Nullable
    public final String passwordError;
    @Nullable
    public final String confirmPasswordError;
    @Nullable
    public final String smsCodeError;
    @Nullable
    public final String errorMessage;
    /**
     * Compared through Intent.equals, which Intent does not override, so two states holding
     * distinct Intent objects are unequal even when their contents match.
     */
    @Nullable
    public final Intent googleSignInIntent;

    public LoginUiState(@NonNull String phoneNumber, @NonNull String password, @NonNull String confirmPassword, @NonNull String smsCode, @NonNull String nickname, @NonNull LoginType loginType, boolean isRegisterMode, boolean passwordVisible, boolean isLoading, boolean isSendingCode, int countDown, boolean isLoginSuccess, @Nullable String phoneNumberError, @Nullable String passwordError, @Nullable String confirmPasswordError, @Nullable String smsCodeError, @Nullable String errorMessage, @Nullable Intent googleSignInIntent) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.smsCode = smsCode;
        this.nickname = nickname;
        this.loginType = loginType;
        this.isRegisterMode = isRegisterMode;
        this.passwordVisible = passwordVisible;
        this.isLoading = isLoading;
        this.isSendingCode = isSendingCode;
        this.countDown = countDown;
        this.isLoginSuccess = isLoginSuccess;
        this.phoneNumberError = phoneNumberError;
        this.passwordError = passwordError;
        this.confirmPasswordError = confirmPasswordError;
        this.smsCodeError = smsCodeError;
        this.errorMessage = errorMessage;
        this.googleSignInIntent = googleSignInIntent;
    }

    // Each set bit of mask keeps the matching field of t; otherwise the argument or the default is used.
    @NonNull
    public static LoginUiState copy(
            @NonNull LoginUiState t,
            @NonNull String smsCode,
            @NonNull String nickname,
            @NonNull LoginType loginType,
            boolean isLoading,
            boolean isSendingCode,
            int countDown,
            boolean isLoginSuccess,
            @Nullable String phoneNumberError,
            @Nullable String smsCodeError,
            @Nullable String errorMessage,
            @Nullable Intent googleSignInIntent,
            int mask) {
        // Bit weights follow field order, from 1 for phoneNumber up to 131072 for
        // googleSignInIntent. Mask 262143 sets all eighteen bits and yields a field-for-field copy
        // of t. Mask 261887 clears only 256, so the result matches t except that isLoading takes
        // the argument.
        String phoneNumber;
        if ((mask & 1) != 0) phoneNumber = t.phoneNumber;
        else phoneNumber = null;
        String password;
        if ((mask & 2) != 0) password = t.password;
        else password = null;
        String confirmPassword;
        if ((mask & 4) != 0) confirmPassword = t.confirmPassword;
        else confirmPassword = null;
        // Where a field has a parameter, a set bit overwrites that parameter with t's value, so
        // the argument passed in is ignored.
        if ((mask & 8) != 0) smsCode = t.smsCode;
        if ((mask & 16) != 0) nickname = t.nickname;
        if ((mask & 32) != 0) loginType = t.loginType;
        // isRegisterMode and passwordVisible have no parameter, so a clear bit gives false rather
        // than t's value.
        boolean isRegisterMode;
        if ((mask & 64) != 0) isRegisterMode = t.isRegisterMode;
        else isRegisterMode = false;
        boolean passwordVisible;
        if ((mask & 128) != 0) passwordVisible = t.passwordVisible;
        else passwordVisible = false;
        if ((mask & 256) != 0) isLoading = t.isLoading;
        if ((mask & 512) != 0) isSendingCode = t.isSendingCode;
        if ((mask & 1024) != 0) countDown = t.countDown;
        if ((mask & 2048) != 0) isLoginSuccess = t.isLoginSuccess;
        if ((mask & 4096) != 0) phoneNumberError = t.phoneNumberError;
        // Here a clear bit gives null, dropping t's message rather than keeping it.
        String passwordError;
        if ((mask & 8192) != 0) passwordError = t.passwordError;
        else passwordError = null;
        String confirmPasswordError;
        if ((mask & 16384) != 0) confirmPasswordError = t.confirmPasswordError;
        else confirmPasswordError = null;
        if ((mask & 32768) != 0) smsCodeError = t.smsCodeError;
        if ((mask & 65536) != 0) errorMessage = t.errorMessage;
        if ((mask & 131072) != 0) googleSignInIntent = t.googleSignInIntent;
        // Checks the values left after masking. If any of the six non-null fields is null it
        // throws, and no state is built.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        return new LoginUiState(phoneNumber, password, confirmPassword, smsCode, nickname, loginType, isRegisterMode, passwordVisible, isLoading, isSendingCode, countDown, isLoginSuccess, phoneNumberError, passwordError, confirmPasswordError, smsCodeError, errorMessage, googleSignInIntent);
    }

    /**
     * Returns false at the first differing field, in declaration order. loginType and the
     * primitives use !=, so loginType is compared by reference, while the strings use null-safe
     * Intrinsics.areEqual.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoginUiState)) return false;
        LoginUiState that = (LoginUiState) object;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        if (!Intrinsics.areEqual(this.confirmPassword, that.confirmPassword)) return false;
        if (!Intrinsics.areEqual(this.smsCode, that.smsCode)) return false;
        if (!Intrinsics.areEqual(this.nickname, that.nickname)) return false;
        if (this.loginType != that.loginType) return false;
        if (this.isRegisterMode != that.isRegisterMode) return false;
        if (this.passwordVisible != that.passwordVisible) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.isSendingCode != that.isSendingCode) return false;
        if (this.countDown != that.countDown) return false;
        if (this.isLoginSuccess != that.isLoginSuccess) return false;
        if (!Intrinsics.areEqual(this.phoneNumberError, that.phoneNumberError)) return false;
        if (!Intrinsics.areEqual(this.passwordError, that.passwordError)) return false;
        if (!Intrinsics.areEqual(this.confirmPasswordError, that.confirmPasswordError)) return false;
        if (!Intrinsics.areEqual(this.smsCodeError, that.smsCodeError)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        if (!Intrinsics.areEqual(this.googleSignInIntent, that.googleSignInIntent)) return false;
        return true;
    }

    /**
     * Folds fields in the same order as equals, multiplying by 31 and letting int overflow wrap.
     * The five non-null strings and loginType are dereferenced directly. Nullable fields add 0
     * when null, and booleans add 1231 for true or 1237 for false.
     */
    public int hashCode() {
        int result = this.phoneNumber.hashCode();
        result = result * 31 + this.password.hashCode();
        result = result * 31 + this.confirmPassword.hashCode();
        result = result * 31 + this.smsCode.hashCode();
        result = result * 31 + this.nickname.hashCode();
        result = result * 31 + this.loginType.hashCode();
        result = result * 31 + Boolean.hashCode(this.isRegisterMode);
        result = result * 31 + Boolean.hashCode(this.passwordVisible);
        result = result * 31 + Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isSendingCode);
        result = result * 31 + Integer.hashCode(this.countDown);
        result = result * 31 + Boolean.hashCode(this.isLoginSuccess);
        result = result * 31 + (this.phoneNumberError == null ? 0 : this.phoneNumberError.hashCode());
        result = result * 31 + (this.passwordError == null ? 0 : this.passwordError.hashCode());
        result = result * 31 + (this.confirmPasswordError == null ? 0 : this.confirmPasswordError.hashCode());
        result = result * 31 + (this.smsCodeError == null ? 0 : this.smsCodeError.hashCode());
        result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = result * 31 + (this.googleSignInIntent == null ? 0 : this.googleSignInIntent.hashCode());
        return result;
    }

    /**
     * Lists all eighteen fields as name=value in declaration order; a null prints as the text
     * null.
     */
    @NonNull
    public String toString() {
        return "LoginUiState(phoneNumber=" + this.phoneNumber + ", password=" + this.password + ", confirmPassword=" + this.confirmPassword + ", smsCode=" + this.smsCode + ", nickname=" + this.nickname + ", loginType=" + this.loginType + ", isRegisterMode=" + this.isRegisterMode + ", passwordVisible=" + this.passwordVisible + ", isLoading=" + this.isLoading + ", isSendingCode=" + this.isSendingCode + ", countDown=" + this.countDown + ", isLoginSuccess=" + this.isLoginSuccess + ", phoneNumberError=" + this.phoneNumberError + ", passwordError=" + this.passwordError + ", confirmPasswordError=" + this.confirmPasswordError + ", smsCodeError=" + this.smsCodeError + ", errorMessage=" + this.errorMessage + ", googleSignInIntent=" + this.googleSignInIntent + ")";
    }
}
