/*
 * Plugs into the Google API client-building contract through buildClient, which receives context,
 * looper, client settings, options and the connection callbacks; the options are expected to be an
 * OptionsStub.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {

    @java.lang.Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
            Api.ApiOptions options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Any other ApiOptions type fails here with ClassCastException.
        OptionsStub signInOptions = (OptionsStub) options;
        throw null;
    }
}
