package com.bradelio.liveling.util

import android.Manifest
import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.welsalia.permission.requestPermissionForDialog

/**
 * A choice in the image-type dialog: asks for storage access from the dialog, then closes it and
 * runs the chosen action.
 */
class AllImagesPermissionClickListener(
    private val bindDialog: CommonBindDialog<*>,
    private val dialog: Dialog?,
    private val callBack: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        bindDialog.requestPermissionForDialog(listOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            dialog?.dismiss()
            callBack()
        }
    }
}
