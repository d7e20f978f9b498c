/*
 * Runs after images are picked for cropping: it hides the add prompt, enables generation, loads
 * the first picked image and derives crop limits from the view size.
 */
package com.welsalia.kjzl.photocrop.activity

import android.net.Uri
import android.view.View
import android.widget.Button
import com.welsalia.kjzl.photocrop.databinding.ActivityCropBinding
import croputil.BitmapLoader
import cropsize.CropLimits
import kotlin.jvm.internal.Lambda

class ImageLoadedLambda(private val activity: CropActivity, private val generate: Button?) : Lambda<Unit>(1), Function1<List<String>, Unit> {

    override fun invoke(uris: List<String>) {
        val binding = activity.mViewBinding as ActivityCropBinding
        binding.addImage.visibility = View.GONE
        generate?.isEnabled = true
        activity.imageUri = uris.firstOrNull()?.let { Uri.parse(it) }
        activity.zoomImageView?.loadImage(BitmapLoader.load(activity.requireContext(), activity.imageUri))
        // Limits use the view's current pixel size, so it must already be laid out; for a 900x1200
        // view, cells become 300x400 and halves 450x600.
        CropLimits.cellWidth = activity.zoomImageView!!.width / 3
        CropLimits.cellHeight = activity.zoomImageView!!.height / 3
        CropLimits.halfWidth = activity.zoomImageView!!.width / 2
        CropLimits.halfHeight = activity.zoomImageView!!.height / 2
        val sixthWidth = activity.zoomImageView!!.width / 6
        CropLimits.unitHeight = activity.zoomImageView!!.height / 6
    }
}
