// Stand-in for ExoPlayer's MediaItem (com.google.android.exoplayer2, not served): a media address.
package com.google.android.exoplayer2

import android.net.Uri

class MediaItem private constructor(@JvmField val uri: Uri) {
    companion object {
        @JvmStatic fun fromUri(uri: String) = MediaItem(Uri.parse(uri))
        @JvmStatic fun fromUri(uri: Uri) = MediaItem(uri)
    }
}
