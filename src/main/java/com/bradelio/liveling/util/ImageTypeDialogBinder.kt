/*
 * Binds the image-type choice layout. Cancel only dismisses the passed dialog, and each choice
 * button gets an AllImagesPermissionClickListener built from bindDialog, the dialog and its own
 * callback.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import com.bradelio.liveling.databinding.DialogShowImageTypeBinding
import com.rainy.dialog.CommonBindDialog

class ImageTypeDialogBinder(
    private val bindDialog: CommonBindDialog<DialogShowImageTypeBinding>,
    private val myAllImagesCallBack: () -> Unit,
    private val myGifCallBack: () -> Unit,
) : (DialogShowImageTypeBinding, Dialog?) -> Unit {
    
    override fun invoke(binding: DialogShowImageTypeBinding, dialog: Dialog?) {
        binding.run {
            // With a null dialog this click does nothing.
            btnCancel.setOnClickListener { dialog?.dismiss() }
            // The two choice listeners differ only in the callback they receive.
            btnMyAllImages.setOnClickListener(AllImagesPermissionClickListener(bindDialog, dialog, myAllImagesCallBack))
            btnMyGif.setOnClickListener(AllImagesPermissionClickListener(bindDialog, dialog, myGifCallBack))
        }
    }
}
