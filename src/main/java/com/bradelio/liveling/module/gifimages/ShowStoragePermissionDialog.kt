/*
 * Shows a message dialog with the given text. The dialog is given the callback wrapped in a
 * CallbackRunner. invoke returns true on every call, after show has been called.
 */
package com.bradelio.liveling.module.gifimages

import com.bradelio.liveling.util.MessageDialogConfigurer
import com.rainy.dialog.buildDialog

class ShowStoragePermissionDialog(
    private val activity: GifImageActivity,
    private val message: String,
    private val callback: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val welcome = message
        // This local shadows the constructor's callback. From here on, callback means the
        // CallbackRunner wrapper.
        val callback = CallbackRunner(callback)
        buildDialog(MessageDialogConfigurer(callback, welcome)).show(activity)
        return true
    }
}
