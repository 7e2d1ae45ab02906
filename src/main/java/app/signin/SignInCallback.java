/*
 * Extends SignInBase with a handler for a SignInResult and a refresh hook.
 */
package app.signin;

import clientapi.SignInBase;
import results.SignInResult;

public interface SignInCallback extends SignInBase {
    void handleResult(SignInResult result);

    void refresh();
}
