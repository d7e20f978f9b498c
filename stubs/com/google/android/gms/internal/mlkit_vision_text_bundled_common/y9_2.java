package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * Stand-in for the maker's closed holder of the privacy-policy ({@code f}) and user-agreement
 * ({@code g}) page addresses, which the first commit does not hold. The addresses stay unknown
 * here: each comes from a system property, empty when it is not set.
 */
public final class y9_2 {
    public static final String f = System.getProperty("liveling.privacy.url", "");
    public static final String g = System.getProperty("liveling.agreement.url", "");
}
