/*
 * Serves as one click listener for several screens, choosing its action from kind and casting
 * target to the matching type. Depending on kind it fires an adapter's view-click callback, sets a
 * crop ratio, runs player control calls, or pauses a video screen, locks its sticker view and asks
 * for storage access before saving.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.kjzl.photocrop.activity.CropActivity
import com.welsalia.permission.requestPermissionForActivity
import com.bradelio.liveling.R
import com.google.android.exoplayer2.ui.p_2
import com.bradelio.liveling.databinding.ActivityVideoImageBinding
import com.bradelio.liveling.module.gifimages.VideoImageActivity

class ActionClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    // kind: 0 = adapter action, 1 = crop screen, 2 = player overflow buttons, else = video image screen
    override fun onClick(view: View) {
        // Each branch casts target without checking, so a target whose type does not match kind
        // throws ClassCastException.
        when (kind) {
            0 -> (target as BaseAdapter).getOnViewClickListener()?.onViewClick()
            1 -> (target as CropActivity).updateRatioSelection(9)
            2 -> {
                val controls = target as p_2
                controls.g()
                // Other view ids only get the g() call.
                when (view.id) {
                    R.id.exo_overflow_show -> controls.q.start()
                    R.id.exo_overflow_hide -> controls.r.start()
                }
            }
            else -> {
                val activity = target as VideoImageActivity
                val binding = activity.getBinding() as ActivityVideoImageBinding
                // With no player set, playback is left alone but the remaining steps still run.
                binding.mVideoView.player?.pause()
                binding.btnPlay.setImageResource(R.drawable.ic_video_play)
                val stickerView = binding.stickerView
                stickerView.locked = true
                // Invalidate makes the sticker view redraw in its locked state.
                stickerView.invalidate()
                // The loading dialog is shown here; a refusal, also a refusal for good (whose
                // settings page still opens), closes it again, since no save follows.
                activity.saveDialog.showDialog(activity.supportFragmentManager)
                // Shared by the first two callbacks; the second also returns false to the
                // permission helper.
                val refused = { activity.saveDialog.dismiss() }
                // The third callback continues in onStoragePermissionGranted once access is granted.
                activity.requestPermissionForActivity(
                    listOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    "\u624b\u673a\u5b58\u50a8\u6743\u9650\u8bf4\u660e\uff1a\n\u8bfb\u53d6\u56fe\u7247\u3001\u89c6\u9891\u6587\u4ef6\u9700\u8981\u83b7\u53d6\u624b\u673a\u5b58\u50a8\u6743\u9650 ",
                    refused,
                    { refused(); false },
                    { activity.onStoragePermissionGranted() },
                )
            }
        }
    }
}
