package com.bradelio.liveling.util

import android.widget.EditText
import android.widget.TextView

/** Text set by the binding classes; unchanged text is left alone, so an edit field keeps its cursor. */
object TextViewBindingHelper {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != (text ?: "").toString()) view.text = text
    }

    @JvmStatic fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    /** As setText, with an edit field's cursor put after the new text. */
    @JvmStatic
    fun bindTextWithSelection(view: TextView, text: CharSequence?) {
        setText(view, text)
        if (view is EditText) view.setSelection(view.text.length)
    }
}
