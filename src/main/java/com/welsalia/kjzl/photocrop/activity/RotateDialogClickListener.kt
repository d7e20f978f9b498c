/*
 * Handles two click kinds: resetting a crop screen's image and rotation, or opening VIP purchase
 * from a dialog and then dismissing it.
 */
package com.welsalia.kjzl.photocrop.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.bradelio.liveling.module.mine.BuyVipActivity
import com.rainy.dialog.CommonBindDialog
import croputil.BitmapLoader

class RotateDialogClickListener(private val owner: Fragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { val cropActivity = owner as CropActivity
                   // Reload the original image and undo the accumulated rotation
                   cropActivity.imageUri?.let {
                       cropActivity.zoomImageView?.loadImage(
                           BitmapLoader.load(cropActivity.requireContext(), cropActivity.imageUri)
                       )
                       // rotateDegree counts quarter turns; for example 3 turns applies -270
                       // degrees to return to upright.
                       cropActivity.zoomImageView?.setRotate(-90 * cropActivity.rotateDegree.toFloat())
                       // Zeroing the count after applying the reverse turn keeps later resets from
                       // undoing the same rotation twice.
                       cropActivity.rotateDegree = 0
                   }
            }
            else -> { val commonBindDialog = owner as CommonBindDialog<*>
                    // The purchase screen is started before the dialog is dismissed.
                    BuyVipActivity.Launcher.start(commonBindDialog)
                    commonBindDialog.dismiss()
            }
        }
    }
}
