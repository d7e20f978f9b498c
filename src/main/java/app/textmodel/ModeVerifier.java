/*
 * Offers one shared, stateless check object; DetectorOptions puts it in the schema list its o
 * method returns.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wh;

public final class ModeVerifier implements wh {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    // Accepts the values 0 and 1.
    @Override
    public final boolean a(int n) {
        if (n == 0) return true;
        // Negative values and anything above 1 end here as false.
        if (n != 1) return false;
        return true;
    }
}
