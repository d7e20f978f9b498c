/*
 * Sets dim amount 0.5f and width percent 0.9f, then binds dialog_show_image_type with
 * ImageTypeDialogBinder. The same dialog object is passed in as bindDialog.
 */
package com.bradelio.liveling.util

import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowImageTypeBinding
import com.rainy.dialog.CommonBindDialog

class ImageTypeDialogConfigurer(
    private val myAllImagesCallBack: () -> Unit,
    private val myGifCallBack: () -> Unit,
) : (CommonBindDialog<DialogShowImageTypeBinding>) -> Unit {
    
    override fun invoke(dialog: CommonBindDialog<DialogShowImageTypeBinding>) {
        dialog.setDimAmount(0.5f).setWidthPercent(0.9f)
            .layout(
                R.layout.dialog_show_image_type,
                ImageTypeDialogBinder(dialog, myAllImagesCallBack, myGifCallBack)
            )
    }
}
