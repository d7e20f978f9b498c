/*
 * Shared constants: ad placements, a remote switch key, a preference key, raw video resource URIs,
 * request headers and the folders used for making GIFs. The folder properties are recomputed on
 * each read. outputDir and imageCacheDir name the same folder, while frames go to the cache.
 */
package app.config

import android.os.Environment
import prefs.ApplicationProvider

/**
 * Each folder path ends with a separator, so file names can be appended directly. outputDir throws
 * NullPointerException through !! when getExternalFilesDir returns null, which happens while
 * shared storage is unavailable.
 */
object AppConstants {
    /** TopOn placements of the interstitial and reward ads. */
    const val adPositionInter = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"
    const val adPositionReward = "YOUR_TOPON_REWARD_PLACEMENT_ID"

    /** Remote switch that allows the interstitial ads. */
    const val showInterstitialSwitch = "show_interstitial"

    /** Preference: how many times the GIF maker was opened without VIP. */
    const val vipNumKey = "vip_num"

    /** The splash / main background video and the VIP page video. */
    const val resourceUriOne = "android.resource://com.bradelio.liveling/raw/video_one"
    /**
     * The package name in these URIs must match the app's own package, or the raw resources will
     * not resolve.
     */
    const val resourceUriTwo = "android.resource://com.bradelio.liveling/raw/video_two"

    /** Headers sent with every API request. */
    val authHeaders = emptyMap<String, String>()

    /** The folder of the GIFs the app makes (listed on the main screen), ending with a separator. */
    val outputDir: String
        get() = ApplicationProvider().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/gif/"

    /** Where a GIF made from images is written: with the others. */
    val imageCacheDir: String
        get() = outputDir

    /** Scratch folder of the numbered frames a GIF is made from. */
    val imageCacheSubDir: String
        get() = ApplicationProvider().cacheDir.absolutePath + "/frames/"
}
