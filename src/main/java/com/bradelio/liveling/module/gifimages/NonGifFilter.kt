package com.bradelio.liveling.module.gifimages

import listener.MediaFilter
import media.LocalMedia

class NonGifFilter : MediaFilter {
    // Returns true for media that is not a GIF.
    override fun onFilter(media: LocalMedia): Boolean {
        // Returning true for every non-GIF type, with the picker set to show GIFs as well.
        return media.mimeType != "image/gif"
    }
}
