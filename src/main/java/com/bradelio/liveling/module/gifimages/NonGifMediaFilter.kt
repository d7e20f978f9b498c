package com.bradelio.liveling.module.gifimages

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryFilterListener as MediaFilter

class NonGifMediaFilter : MediaFilter {
    /**
     * Returns true (leave out) for every item whose mime type is not exactly image/gif, so only
     * GIFs are listed.
     */
    override fun onFilter(media: LocalMedia): Boolean = media.mimeType != "image/gif"
}
