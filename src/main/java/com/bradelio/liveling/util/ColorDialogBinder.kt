/*
 * Fills in and wires the colour dialog's views when invoked with its binding and Dialog. It seeds
 * the seek bar and text field from current state, then gives each control a listener that reports
 * through the matching callback. The submit, picker and item-click listeners and the adapter all
 * share one IntRef, selectColorPosition, so a selection made in one is seen by the others.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bradelio.liveling.databinding.DialogShowColorBinding
import kotlin.jvm.internal.Ref

class ColorDialogBinder(
    private val textView: TextView,
    private val edContentText: String,
    private val colorArray: IntArray,
    private val cancelCallBack: () -> Unit,
    private val edContentCallBack: (String) -> Unit,
    private val submitCallBack: (Int) -> Unit,
    private val selectColorPosition: Ref.IntRef,
    private val context: FragmentActivity,
    private val selectColorCallBack: (Int) -> Unit,
    private val alphaCallBack: (Float) -> Unit
) : (DialogShowColorBinding, Dialog) -> Unit {
    override fun invoke(dialogBinding: DialogShowColorBinding, dialog: Dialog) {
        // Only the alpha of the text's default colour is read, and it is bucketed into three seek
        // bar steps; for example, alpha 128 hits the else branch and gives progress 1.
        val currentAlpha = Color.alpha(textView.textColors.defaultColor)
        // Progress is set before the seek bar listener is attached further down, so this seeding
        // never reaches alphaCallBack.
        dialogBinding.sbColor.progress = when (currentAlpha) {
            255 -> 2
            0 -> 0
            else -> 1
        }
        // The text is likewise set before the TextWatcher is added, so the initial content is not
        // echoed to edContentCallBack.
        dialogBinding.edContent.setText(edContentText)
        dialogBinding.btnCancel.setOnClickListener(
            DialogCancelClickListener(
                dialog,
                cancelCallBack
            )
        )
        // 输入框内容变更
        dialogBinding.edContent.addTextChangedListener(TextChangeWatcher(edContentCallBack))
        // 提交按钮点击
        dialogBinding.btnSubmit.setOnClickListener(
            ColorSubmitClickListener(
                dialog,
                submitCallBack,
                colorArray,
                selectColorPosition
            )
        )
        // 选颜色
        dialogBinding.ivColorPane.setOnClickListener(
            ColorPickerClickListener(
                context,
                selectColorPosition,
                cancelCallBack,
                selectColorCallBack,
                dialogBinding
            )
        )
        // 透明度
        dialogBinding.sbColor.setOnSeekBarChangeListener(SpeedSeekBarListener(alphaCallBack))
        // The adapter is assigned first and then cast to CommonAdapter<Int> to receive the colours
        // as a list.
        dialogBinding.mListHorizontal.adapter =
            DefaultColorAdapter(
                colorArray,
                selectColorPosition,
                ListHelper.getSimpleItemCallback(),
                ColorItemClickListener(
                    selectColorPosition,
                    selectColorCallBack,
                    colorArray,
                    dialogBinding
                )
            )
        (dialogBinding.mListHorizontal.adapter as CommonAdapter<Int>).submitList(
            colorArray.toList()
        )
    }
}
