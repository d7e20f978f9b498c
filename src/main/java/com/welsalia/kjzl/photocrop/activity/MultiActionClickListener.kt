/*
 * Routes clicks by kind to three owners: a crop screen that unlocks ratio option 6 for logged-in
 * VIP users, a player view that starts one of two members depending on the clicked overflow
 * button, and a tag popup that applies the tapped tag.
 */
package com.welsalia.kjzl.photocrop.activity

import android.view.View
import com.welsalia.common.LoginChecker
import com.bradelio.liveling.R
import com.google.android.exoplayer2.ui.p_2
import com.bradelio.liveling.module.gifimages.VideoImageActivity
import com.sam.video.timeline.widget.TagPopupWindow
import cropdata.CropCallbacks
import clip.TagItem

class MultiActionClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { val cropActivity = owner as CropActivity
                   when {
                       LoginChecker.currentUser(cropActivity.requireContext()) == null ->
                           CropCallbacks.onLoginRequiredAction?.invoke(cropActivity.requireContext())
                       LoginChecker.isVip(cropActivity.requireContext()) ->
                           cropActivity.updateRatioSelection(6)
                       else ->
                           CropCallbacks.onVipRequiredAction?.invoke(cropActivity.requireContext())
                   }
            }
            // g() is called on every click; q starts only for the show button and r only for the
            // hide button, and other ids start neither.
            1 -> { val playerView = owner as p_2
                    playerView.g()
                    if (v.id == R.id.exo_overflow_show) {
                        playerView.q.start()
                    } else if (v.id == R.id.exo_overflow_hide) {
                        playerView.r.start()
                    }
            }
            else -> { val timelineWidget = owner as TagPopupWindow
                   val pos = timelineWidget.recyclerView.getChildAdapterPosition(v)
                   // Positions outside the item list, such as -1 when the view is not attached to
                   // the adapter, are ignored, as are clicks while host is null.
                   if (pos in timelineWidget.items.indices) {
                       timelineWidget.host?.let {
                           val item = timelineWidget.items[pos]
                           val videoActivity = it.activity as VideoImageActivity
                           val tagItem = item as TagItem
                           videoActivity.selectTag(tagItem, true)
                           videoActivity.popupWindow?.dismiss()
                       }
                   }
            }
        }
    }
}
