package com.bradelio.liveling.module.gifimages

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryFilterListener as MediaFilter

class NonGifFilter : MediaFilter {
    // Returns true for media that is not a GIF.
    override fun onFilter(media: LocalMedia): Boolean {
        // Returning true for every non-GIF type, with the picker set to show GIFs as well.
        return media.mimeType != "image/gif"
    }
}
