package app.signin;

import com.google.android.gms.common.api.Scope;

import app.signin.b;

public final class ScopeConstants {

    /**
     * Single key instance, created once when the class is loaded.
     */
    public static final b CLIENT_KEY = new b();

    static {
        new ClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
