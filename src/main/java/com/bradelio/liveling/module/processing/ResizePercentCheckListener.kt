/*
 * When a radio button is checked, sets the output size to a percentage of the image's size, using
 * the percent stored in the button's tag.
 */
package com.bradelio.liveling.module.processing

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResizePercentCheckListener(private val viewModel: ResizeViewModel) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val rb = group.findViewById<RadioButton>(group.checkedRadioButtonId)
        // Only the button that is now checked goes on; a null button returns at the tag check.
        if (rb?.isChecked == false)
            return
        val tag = rb?.tag?.toString() ?: return
        // A tag that is not an integer throws NumberFormatException here.
        val ratio = tag.toInt()
        viewModel.imageOptions.value?.let { options ->
            viewModel.ratioLocked = true
            // Multiplying before dividing keeps integer precision: width 1080 with tag 50 gives
            // 1080*50/100 = 540.
            val newWidth = (options.outWidth * ratio / 100).toString()
            viewModel.width.value = newWidth
            val newHeight = (options.outHeight * ratio / 100).toString()
            viewModel.height.value = newHeight

            // The lock is set before both values are written, and RatioResetJob runs after them in
            // the view model's scope.
            viewModel.viewModelScope.launch { ResizeViewModel.RatioResetJob(viewModel).reset() }
        }
    }
}
