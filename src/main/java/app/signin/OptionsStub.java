/*
 * ApiOptions type that ClientBuilder casts its options to when building a client.
 */
package app.signin;

import androidx.annotation.Nullable;

public final class OptionsStub implements com.google.android.gms.common.api.Api.ApiOptions {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
