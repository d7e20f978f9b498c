/*
 * Opens MyGifImageActivity from the GifImageActivity and passes an ImageUrlIntentHandler for the
 * result.
 */
package com.bradelio.liveling.module.gifimages

class LaunchAllImagesPicker(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        MyGifImageActivity.open(activity, ImageUrlIntentHandler(activity))
    }
}
