package com.bradelio.liveling.util

import android.view.View
import app.listener.ItemClickListener
import com.bradelio.liveling.databinding.DialogShowColorPanelBinding
import kotlin.jvm.internal.Ref

/**
 * Handles a click on a color item: it stores the position in the shared index, reports that color
 * at once, then calls notifyDataSetChanged on the panel's list adapter.
 */
class ColorPanelItemClickListener2(
    private val selectColorPosition: Ref.IntRef,
    private val selectColorCallBack: (Int) -> Unit,
    private val colorArray: IntArray,
    private val binding: DialogShowColorPanelBinding,
) : ItemClickListener {

    override fun onItemClick(itemView: View, view: View, data: Any, position: Int) {
        // 选中颜色
        selectColorPosition.element = position
        // The color comes from colorArray, not from data, so position must lie within the array.
        val color = colorArray[position]
        // 回调
        selectColorCallBack(color)
        // 刷新
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
