/*
 * Combines three hash codes with the multiplier 31. For example, combine(1, 2, 3) = 31 * 33 + 3 =
 * 1026, and overflow wraps silently.
 */
package app.helpers;

/** Hash codes of objects made of several values. */
public final class HashUtils {
    private HashUtils() {}

    public static int combine(int first, int second, int third) {
        return 31 * (31 * first + second) + third;
    }
}
