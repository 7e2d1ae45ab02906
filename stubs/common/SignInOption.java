// Stands in for the Play services sign-in API keys and client builder that app.signin.SignInScopes
// creates (R8 merged them into one class told apart by kind).
package common;

public final class SignInOption {
  public final int kind;

  public SignInOption(int kind) {
    this.kind = kind;
  }
}
