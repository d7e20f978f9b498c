package app.signin;

/**
 * Client contract that adds explicit start and sign-in steps to the base client type.
 */
public interface ClientListener extends com.google.android.gms.common.api.a_2.e_2 {
    void start();

    void signIn(j5.f_2 callbacks);
}
