// Stand-in for the maker's closed base library (com.welsalia.base): a click listener that the app's photo-crop
// screen uses; kind 1 turns the picture a quarter turn to the right and counts it (quarter turns) in rotateDegree.
package com.welsalia.base.arch

import android.view.View
import com.welsalia.kjzl.photocrop.activity.CropActivity

class ArchRotateListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        val crop = owner as CropActivity
        crop.zoomImageView?.setRotate(90f)
        crop.rotateDegree += 1
    }
}
