/*
 * Reuses the compression screen as a format converter, hiding the quality choice and fixing
 * quality at 100.
 */
package com.bradelio.liveling.module.processing

import android.os.Bundle
import android.view.View
import android.widget.RadioButton

/**
 * 图片格式转换
 */
class ConvertFormatActivity : CompressActivity() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar?.setTitle("格式转换")

        binding.textQuality.visibility = View.GONE
        binding.radioGroupQuality.visibility = View.GONE

        // Retagging the checked quality button with "100" makes the inherited processImage parse
        // quality 100, and the hidden group can no longer change it.
        val radioGroupQuality = binding.radioGroupQuality
        radioGroupQuality.findViewById<RadioButton>(radioGroupQuality.checkedRadioButtonId)
            ?.takeIf { it.isChecked }?.tag = "100"
    }

}
