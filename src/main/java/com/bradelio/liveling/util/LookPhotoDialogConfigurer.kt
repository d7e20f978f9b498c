/*
 * Configures the photo action dialog with the dialog style, dim amount 0f, bottom gravity and full
 * width, then binds dialog_look_photo through LookPhotoDialogBinder. The two PhotoDetailActivity
 * types are accepted where the binder expects () -> Unit.
 */
package com.bradelio.liveling.util

import android.view.Gravity
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogLookPhotoBinding
import com.bradelio.liveling.module.gifimages.PhotoDetailActivity
import com.rainy.dialog.CommonBindDialog

class LookPhotoDialogConfigurer(
    private val deleteCallBack: PhotoDetailActivity.StoragePermissionRequest,
    private val shareCallBack: PhotoDetailActivity.ShareAction,
) : (CommonBindDialog<DialogLookPhotoBinding>) -> Unit {
    
    override fun invoke(dialog: CommonBindDialog<DialogLookPhotoBinding>) {
        // The dialog itself becomes the binder's bindDialog, so both buttons work on this same
        // instance.
        dialog.setTheme(R.style.dialog).setDimAmount(0f)
            .setGravity(Gravity.BOTTOM)
            .setWidthPercent(1f)
            .layout(
                R.layout.dialog_look_photo,
                LookPhotoDialogBinder(
                    dialog,
                    deleteCallBack,
                    shareCallBack
                )
            )
        
    }
}
