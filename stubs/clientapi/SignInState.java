// Stands in for the Play services sign-in options type (an Api.ApiOptions.Optional) that
// app.signin.SignInEmptyState implements.
package clientapi;

import com.google.android.gms.common.api.Api;

public interface SignInState extends Api.ApiOptions.Optional {
}
