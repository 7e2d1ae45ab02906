package app.signin;

import common.SignInOption;

import com.google.android.gms.common.api.Scope;

/**
 * Holds constants only; being abstract, it is never instantiated directly.
 */
public abstract class SignInScopes {
    public static final SignInOption SIGN_IN_REQUEST_CODE = new SignInOption(5);

    // These instances are only constructed; none of them is kept.
    static {
        new SignInOption(6);
        new Scope("profile");
        new Scope("email");
    }
}
