/*
 * Turns the first picked item, read as a content Uri string, into a sticker. The stream is decoded
 * into a BitmapDrawable, wrapped as a sticker icon, registered with the activity, then added to
 * the sticker view.
 */
package com.bradelio.liveling.module.processing

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import sticker.BitmapStickerIcon as StickerDrawableItem

class StickerImageSelectCallback(
    private val activity: StickerActivity
) :
    (List<*>) -> Unit {

    override fun invoke(selected: List<*>) {
        // This ImageView only supplies Resources for the drawable.
        val view = ImageView(activity.requireContext())
        val dr = BitmapDrawable(
            view.resources,
            activity.requireContext().contentResolver.openInputStream(Uri.parse(selected.firstOrNull() as String?))
        )
        val item = StickerDrawableItem(dr, 0)
        activity.addStickerIcons(item)
        // addStickerIcons runs before the item is added to the sticker view.
        activity.stickerBinding.stickerView.addSticker(item)
    }
}
