/*
 * Stateless SignInState exposed as the shared INSTANCE, with hand-written equality and a constant
 * hash.
 */
package app.signin;

import java.util.Arrays;

import clientapi.SignInState;
import app.ui.screens2.z1_2;

public final class SignInEmptyState implements SignInState {
    public static final SignInEmptyState INSTANCE = new SignInEmptyState();

    /**
     * Identity gives true, and any non-SignInEmptyState gives false; another instance is judged by
     * five identical calls to z1_2.t0 with null arguments, which stop at the first false.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(other instanceof SignInEmptyState) {
            return z1_2.t0(null, null) && z1_2.t0(null, null)
                    && z1_2.t0(null, null) && z1_2.t0(null, null)
                    && z1_2.t0(null, null);
        } else {
            return false;
        }
    }

    /**
     * The array holds only constants, so every instance returns the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE
                , Boolean.FALSE, null, null, null, null});
    }
}
