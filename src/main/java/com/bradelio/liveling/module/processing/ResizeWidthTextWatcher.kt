/*
 * Passes each edit of the width field to the view model, with an updater that works out the height
 * from that text.
 */
package com.bradelio.liveling.module.processing

import android.text.Editable
import androidx.databinding.adapters.TextViewBindingAdapter

class ResizeWidthTextWatcher(val viewModel: ResizeViewModel): TextViewBindingAdapter.AfterTextChanged {
    override fun afterTextChanged(s: Editable) {
        viewModel.onInputChanged(s,ResizeViewModel.HeightFromWidthUpdater(viewModel,s))
    }
}
