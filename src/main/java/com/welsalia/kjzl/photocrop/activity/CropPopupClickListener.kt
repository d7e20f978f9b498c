/*
 * Handles clicks for two owners chosen by kind: for a crop screen it gates ratio option 4 behind
 * login and VIP status, and for a popup it just dismisses it.
 */
package com.welsalia.kjzl.photocrop.activity

import android.view.View
import android.widget.PopupWindow
import com.welsalia.common.LoginChecker
import com.sam.video.timeline.widget.TagPopupWindow
import cropdata.CropCallbacks

/**
 * kind 0 expects a CropActivity owner; any other kind expects a TagPopupWindow, which is used as a
 * PopupWindow.
 */
class CropPopupClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { val cropActivity = owner as CropActivity
                   when {
                       // Login is checked before VIP, so a signed-out user gets the login action
                       // even when the VIP check would also fail; a null hook makes that branch do
                       // nothing.
                       LoginChecker.currentUser(cropActivity.requireContext()) == null ->
                           CropCallbacks.onLoginRequiredAction?.invoke(cropActivity.requireContext())
                       LoginChecker.isVip(cropActivity.requireContext()) ->
                           cropActivity.updateRatioSelection(4)
                       else ->
                           CropCallbacks.onVipRequiredAction?.invoke(cropActivity.requireContext())
                   }
            }
            else -> { val popupWindow: PopupWindow = owner as TagPopupWindow
                    popupWindow.dismiss()
            }
        }
    }
}
