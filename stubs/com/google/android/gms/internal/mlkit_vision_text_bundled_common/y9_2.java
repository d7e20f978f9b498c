// Stand-in for the maker's closed holder of the privacy-policy (f) and user-agreement (g) page addresses, which the
// first commit does not hold. The addresses stay unknown here: each comes from a system property, empty when it is
// not set.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class y9_2 {
    public static final String f = System.getProperty("liveling.privacy.url", "");
    public static final String g = System.getProperty("liveling.agreement.url", "");
}
