package com.bradelio.liveling.util

import android.view.View

/** Enables a control (an edit field, a radio group, a slider) only while an image is chosen. */
object EditTextEnabledSetter {
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic fun apply(view: View, enabled: Boolean) = setEnabled(view, enabled)
}
