// Stands in for Google Play services' sign-in screen, which can't run here: it answers the sign-in
// intent with the account the user picked, as the result Intent that
// GoogleSignIn.getSignedInAccountFromIntent reads, and issues that account's ID token (a JWT with the
// account's sub, email, name and a one-hour exp; unsigned, as only the replacement backend reads it).
package signin;

import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class GoogleSignInStandIn {
  private GoogleSignInStandIn() {}

  public static Intent result(String googleId, String email, String displayName, String photoUrl) {
    try {
      long exp = System.currentTimeMillis() / 1000 + 3600;
      JSONObject claims = new JSONObject().put("sub", googleId).put("email", email).put("name", displayName).put("exp", exp);
      String idToken = part(new JSONObject().put("alg", "none").put("typ", "JWT")) + "." + part(claims) + ".";
      JSONObject account = new JSONObject()
          .put("id", googleId).put("tokenId", idToken).put("email", email).put("displayName", displayName)
          .put("photoUrl", photoUrl).put("expirationTime", exp).put("obfuscatedIdentifier", googleId)
          .put("grantedScopes", new org.json.JSONArray().put("profile").put("email"));
      return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String part(JSONObject json) {
    return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
