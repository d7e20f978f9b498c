/*
 * Opens MyGifImageActivity and hands the returned Intent to ImageUrlResultHandler, which stores
 * and shows the image URL.
 */
package com.bradelio.liveling.module.gifimages

class PickGifAction(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        MyGifImageActivity.open(activity, ImageUrlResultHandler(activity))
    }
}
