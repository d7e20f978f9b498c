/*
 * Gathers small unrelated adapters behind several callback interfaces: string concatenation
 * helpers, a factory that rebuilds a rating object from a Bundle by its stored type, an
 * interpolator, a database-size function and two object callbacks. The instance methods keep no
 * state, and the constructors ignore their arguments.
 */
package app.rating;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.helpers.RequestContext;
import app.helpers.VipExpireFormatter;

import media.ResourceOwner;

import com.google.android.exoplayer2.c1_2;
import com.google.android.exoplayer2.i1_2;
import com.google.android.exoplayer2.o1_2;
import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.r1_2;

import util.Assertions;
import util.Bundleable;
import util.EventSource;

public final class RatingBundleHelper implements EventSource.EventListener, androidx.constraintlayout.core.state.Interpolator, Bundleable, androidx.arch.core.util.Function, com.google.android.exoplayer2.g_2.a_2 {

    public RatingBundleHelper() {
    }

    public RatingBundleHelper(int index) {
    }

    public RatingBundleHelper(int index, long value, RequestContext.Config config) {
    }

    public static String adaptInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String adaptObject(String prefix, Object obj) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    /**
     * The builder passed in is changed, and the returned string is its whole content, not only the
     * two values appended.
     */
    public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a string, so the caller can keep appending.
     */
    public static StringBuilder adaptLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The argument must be a ResourceOwner.Entry, or the cast throws ClassCastException. Its
     * resource is released on every call.
     */
    @Override // util.Bundleable
    public void accept(Object obj) {
        ((ResourceOwner.Entry) obj).resource.release();
    }

    @Override // com.google.android.exoplayer2.g_2.a_2
    public com.google.android.exoplayer2.g_2 d(Bundle bundle) {
        com.google.android.exoplayer2.g_2 rating;
        // The type sits under the base-36 key "0". A missing key reads as -1 and reaches the
        // default branch.
        int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
        switch (ratingType) {
            case 0:
                rating = p0.q.d(bundle);
                break;
            case 1:
                rating = c1_2.p.d(bundle);
                break;
            case 2:
                rating = o1_2.q.d(bundle);
                break;
            case 3:
                // The type is read again through r1_2's key 0 and must equal 3. The flag under key
                // 1 decides whether the boolean under key 2 is passed to the constructor.
                Assertions.checkArgument(bundle.getInt(r1_2.a(0), -1) == 3);
                return bundle.getBoolean(r1_2.a(1), false) ? new r1_2(bundle.getBoolean(r1_2.a(2), false)) : new r1_2();
            // Types outside 0 to 3 throw IllegalArgumentException with a message naming the value
            // read.
            default:
                throw new IllegalArgumentException(VipExpireFormatter.concatInt("Unknown RatingType: ", ratingType));
        }
        // The objects built by cases 0 to 2 must be i1_2 instances, or this cast throws
        // ClassCastException.
        return (i1_2) rating;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        return Transition.a(fraction);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Returns the database's maximum size in bytes, boxed as a Long.
        return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
    }

    /**
     * Does nothing beyond the cast and getClass(): a null argument throws NullPointerException,
     * and one that is not a RequestContext throws ClassCastException.
     */
    @Override // util.EventSource.EventListener
    public void invoke(Object obj) {
        ((RequestContext) obj).getClass();
    }

}
