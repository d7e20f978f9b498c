/*
 * Pairs an empty raw HashMap with a fixed capacity number; the constructor only stores capacity
 * and creates the map.
 */
package app.textmodel;

import android.annotation.SuppressLint;

import java.util.HashMap;

public final class ResultCache {
    public final HashMap entries;
    public final int capacity;

    /**
     * Silences Android lint's advice to use SparseArray for this map.
     */
    @SuppressLint("UseSparseArrays")
    public ResultCache(int capacity) {
        this.capacity = capacity;
        this.entries = new HashMap();
    }
}
