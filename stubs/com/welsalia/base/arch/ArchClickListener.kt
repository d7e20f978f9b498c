// Stand-in for the maker's closed base library (com.welsalia.base): a click listener that the app's photo-crop
// screen uses; kind 1 picks the 3-cell layout, for signed-in VIP users (others are asked to sign in or buy VIP),
// like the screen's 4- and 6-cell choices.
package com.welsalia.base.arch

import android.view.View
import com.welsalia.common.LoginChecker
import com.welsalia.kjzl.photocrop.activity.CropActivity
import cropdata.CropCallbacks

class ArchClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        val crop = owner as CropActivity
        val context = crop.requireContext()
        when {
            LoginChecker.currentUser(context) == null -> CropCallbacks.onLoginRequiredAction?.invoke(context)
            LoginChecker.isVip(context) -> crop.updateRatioSelection(3)
            else -> CropCallbacks.onVipRequiredAction?.invoke(context)
        }
    }
}
