/*
 * Offers one shared, stateless check object, placed by ClassifierOptions in the schema list that
 * its o method returns.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wh;

public final class StatusVerifier implements wh {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    // Accepts the values 0, 1 and 2.
    @Override
    public final boolean a(int n) {
        if (n == 0) return true;
        if (n == 1) return true;
        // Negatives and values above 2 end here as false.
        if (n != 2) return false;
        return true;
    }
}
