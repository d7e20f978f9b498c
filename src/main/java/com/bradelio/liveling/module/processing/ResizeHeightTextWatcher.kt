/*
 * Passes each edit of the height field to the view model, with an updater that works out the width
 * from that text.
 */
package com.bradelio.liveling.module.processing

import android.text.Editable
import androidx.databinding.adapters.TextViewBindingAdapter

class ResizeHeightTextWatcher(val viewModel: ResizeViewModel): TextViewBindingAdapter.AfterTextChanged {
    override fun afterTextChanged(s: Editable) {
        viewModel.onInputChanged(s,ResizeViewModel.WidthFromHeightUpdater(viewModel,s))
    }
}
