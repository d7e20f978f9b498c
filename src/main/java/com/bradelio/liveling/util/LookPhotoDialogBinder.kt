/*
 * Binds the photo action layout. Delete uses DialogClickHandler with 1, bindDialog and
 * deleteCallBack, and share uses ClickHandler with bindDialog and shareCallBack.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import com.bradelio.liveling.databinding.DialogLookPhotoBinding
import com.bradelio.liveling.module.base.ClickHandler
import com.bradelio.liveling.module.gifimages.DialogClickHandler
import com.rainy.dialog.CommonBindDialog

class LookPhotoDialogBinder(
    private val bindDialog: CommonBindDialog<DialogLookPhotoBinding>,
    private val deleteCallBack: () -> Unit,
    private val shareCallBack: () -> Unit,
) : (DialogLookPhotoBinding, Dialog?) -> Unit {
    
    override fun invoke(binding: DialogLookPhotoBinding, dialog: Dialog?) {
        binding.run {
            btnDelete.setOnClickListener(
                DialogClickHandler(
                    1,
                    bindDialog,
                    deleteCallBack
                )
            )
            // Both handlers act through bindDialog; the nullable dialog argument of invoke is not
            // passed to either.
            btnShare.setOnClickListener(
                ClickHandler(
                    bindDialog,
                    shareCallBack
                )
            )
        }
    }
}
