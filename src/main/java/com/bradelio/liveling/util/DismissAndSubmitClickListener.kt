/*
 * Closes the given dialog and then runs the callback, so the callback always runs after dismiss
 * returns.
 */
package com.bradelio.liveling.util

import android.view.View
import com.rainy.dialog.CommonBindDialog

class DismissAndSubmitClickListener(
    private val dialog: CommonBindDialog<*>,
    private val submitCallBack: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        submitCallBack.invoke()
    }
}
