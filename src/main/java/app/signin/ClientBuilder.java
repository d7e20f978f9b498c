package app.signin;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @java.lang.Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, y4.c settings,
            com.google.android.gms.common.api.a_2.c options,
            com.google.android.gms.common.api.c.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c.b failedListener) {
        // Options passed in must be an OptionsStub, or this cast throws ClassCastException.
        OptionsStub signInOptions = (OptionsStub) options;
        throw null;
    }
}
