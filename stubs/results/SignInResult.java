// Stands in for the Play services sign-in response handed to app.signin.SignInCallback.handleResult;
// it carries the outcome as a status code (0 = success).
package results;

public final class SignInResult {
  public final int statusCode;

  public SignInResult(int statusCode) {
    this.statusCode = statusCode;
  }
}
