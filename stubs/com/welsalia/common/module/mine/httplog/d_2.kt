// Stand-in for the maker's closed common library (com.welsalia.common), under the short name the code uses: a
// dialog button that closes the dialog (a DialogFragment or a Dialog) and then runs its callback.
package com.welsalia.common.module.mine.httplog

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment

class d_2(private val kind: Int, private val dialog: Any?, private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        when (dialog) {
            is DialogFragment -> dialog.dismiss()
            is Dialog -> dialog.dismiss()
        }
        callback()
    }
}
