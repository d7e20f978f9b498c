/*
 * Singleton ApiOptions with no settings; its equality treats every EmptyOptions as equal, and its
 * hash is a fixed value.
 */
package app.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class EmptyOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    @NonNull
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @java.lang.Override
    public final int hashCode() {
        Boolean disabled = Boolean.FALSE;
        // The array is constant, so every instance hashes alike, which keeps hashCode consistent
        // with equals.
        return Arrays.hashCode(new Object[]{disabled, disabled, null, disabled, disabled, null, null, null, null});
    }

    @java.lang.Override
    public final boolean equals(@Nullable java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof EmptyOptions)) return false;
        // Each comparison is of null with null and so is true, which makes any two EmptyOptions
        // equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }
}
