// Stand-in for ExoPlayer's Bundleable (com.google.android.exoplayer2, not served): an object that its Creator
// rebuilds from a Bundle. One home for the name the decompiled copies also write as g_2 / g_2.a_2.
package com.google.android.exoplayer2

import android.os.Bundle

/**
 * Lacks ExoPlayer's toBundle(); only Creator remains.
 */
interface Bundleable {
    fun interface Creator<T : Bundleable> {
        fun fromBundle(bundle: Bundle): T
    }
}
