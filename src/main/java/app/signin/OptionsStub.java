package app.signin;

import androidx.annotation.Nullable;

/**
 * Options type that ClientBuilder casts its options argument to.
 */
public final class OptionsStub implements com.google.android.gms.common.api.a_2.c {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
