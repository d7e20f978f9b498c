/*
 * An Api.Client that adds a start call and a sign-in call taking callbacks.
 */
package app.signin;

public interface ClientListener extends com.google.android.gms.common.api.Api.Client {
    void start();

    void signIn(com.google.android.gms.signin.internal.zae callbacks);
}
