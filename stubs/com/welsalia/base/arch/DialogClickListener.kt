// Stand-in for the maker's closed base library (com.welsalia.base): a click listener on a dialog; kind 3 closes
// it (a DialogFragment or a Dialog).
package com.welsalia.base.arch

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment

class DialogClickListener(private val dialog: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 3) when (dialog) {
            is DialogFragment -> dialog.dismiss()
            is Dialog -> dialog.dismiss()
        }
    }
}
