package com.bradelio.liveling.module.gifimages

import app.media.LocalMedia
import app.picker.MediaFilter

class NonGifMediaFilter : MediaFilter {
    /**
     * Keeps every item whose mime type is not exactly image/gif, so GIFs are excluded from the
     * result list.
     */
    override fun filter(media: LocalMedia): Boolean = media.mimeType != "image/gif"
}
