/*
 * Binds the color panel layout by wiring the cancel and submit buttons and filling the list with
 * one entry per color. One Ref.IntRef is shared by the submit listener, the adapter (as
 * selectedIndex) and the item click listener. An item click therefore changes the index that
 * submit later reads and that the adapter holds.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bradelio.liveling.databinding.DialogShowColorPanelBinding
import kotlin.jvm.internal.Ref

class ColorPanelContentBinder(
    private val colorArray: IntArray,
    private val cancelCallBack: () -> Unit,
    private val selectColorCallBack: (Int) -> Unit,
    private val selectColorPosition: Ref.IntRef,
) : (DialogShowColorPanelBinding, Dialog?) -> Unit {
    
    /**
     * A null dialog only skips closing; cancelCallBack and selectColorCallBack still run from
     * their listeners.
     */
    override fun invoke(binding: DialogShowColorPanelBinding, dialog: Dialog?) {
        // The adapter is assigned first, then cast to CommonAdapter<Int> and given colorArray as a
        // List, so items appear in array order.
        binding.run {
            // 取消/提交
            btnCancel.setOnClickListener(
                DialogCancelClickListener(
                    dialog,
                    cancelCallBack
                )
            )
            // Submit closes through cancel(), while the cancel button's listener uses dismiss().
            btnSubmit.setOnClickListener(
                ColorConfirmClickListener(
                    dialog,
                    selectColorCallBack,
                    colorArray,
                    selectColorPosition
                )
            )

            // 颜色列表
            recyclerView.adapter =
                ColorPanelAdapter(
                    colors = colorArray,
                    selectedIndex = selectColorPosition,
                    itemCallback = ListHelper.getSimpleItemCallback<Int>(),
                    clickListener = ColorPanelItemClickListener2(
                        selectColorPosition = selectColorPosition,
                        selectColorCallBack = selectColorCallBack,
                        colorArray = colorArray,
                        binding = this@run,
                    )
                )
            (binding.recyclerView.adapter as CommonAdapter<Int>).submitList(colorArray.toList())
        }
    }
}
