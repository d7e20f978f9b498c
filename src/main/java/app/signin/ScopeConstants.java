/*
 * Holds the shared Api.ClientKey; loading the class also constructs a ClientBuilder and the
 * profile and email scopes.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class ScopeConstants {

    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();

    static {
        new ClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
