// Stands in for the Play services sign-in client interface (an Api.Client) that app.signin.SignInCallback
// extends; the sign-in service itself is replaced by signin.GoogleSignInStandIn.
package clientapi;

public interface SignInBase {
}
