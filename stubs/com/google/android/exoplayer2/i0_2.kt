// Stand-in for an obfuscated runnable that ships in ExoPlayer's package (com.google.android.exoplayer2.i0_2): kind 3,
// posted by the input bottom dialog, gives the dialog's first text field the focus and opens the keyboard.
package com.google.android.exoplayer2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding

class i0_2(private val kind: Int, private val target: Any?, private val owner: Any?) : Runnable {
    override fun run() {
        if (kind != 3) return
        val edit = firstEditText((target as? ViewDataBinding)?.root) ?: return
        edit.requestFocus()
        (edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun firstEditText(view: View?): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }
}
