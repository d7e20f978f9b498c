// Stand-in for the Kuaishou ads SDK (com.kwad, closed), under the short name the code uses: its debug log.
package com.kwad.sdk.core.d

import android.util.Log

object c {
    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }
}
