// Stand-in for the maker's closed base library (com.welsalia.base): a click listener that the app's photo-crop
// screen uses; kind 1 picks the 3-cell layout. Like the 9-cell choice it is free: only the 6- and 4-cell choices
// are behind sign-in and VIP (MultiActionClickListener, CropPopupClickListener).
package com.welsalia.base.arch

import android.view.View
import com.welsalia.kjzl.photocrop.activity.CropActivity

class ArchClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        (owner as CropActivity).updateRatioSelection(3)
    }
}
