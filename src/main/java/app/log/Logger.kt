/*
 * Every method writes to android.util.Log under the single tag "liveling". debug and log are
 * aliases of d, and forest is the object itself, so Java can reach it through a field.
 */
package app.log

import android.util.Log

/** The app's log, on android.util.Log. */
object Logger {
    private const val TAG = "liveling"

    @JvmField
    val forest = this

    @JvmStatic fun i(message: String) { Log.i(TAG, message) }
    @JvmStatic fun d(message: String) { Log.d(TAG, message) }
    @JvmStatic fun debug(message: String) = d(message)
    @JvmStatic fun verbose(message: String) { Log.v(TAG, message) }
    @JvmStatic fun log(message: String) = d(message)
}
