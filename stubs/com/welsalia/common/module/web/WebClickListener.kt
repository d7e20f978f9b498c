// Stand-in for the maker's closed common library (com.welsalia.common): a click listener that the app's
// photo-crop screen uses; kind 1 turns the picture a quarter turn to the left (rotateDegree counts quarter turns).
package com.welsalia.common.module.web

import android.view.View
import com.welsalia.kjzl.photocrop.activity.CropActivity

class WebClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        val crop = owner as CropActivity
        crop.zoomImageView?.setRotate(-90f)
        crop.rotateDegree -= 1
    }
}
