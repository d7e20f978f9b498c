/*
 * Handles a tap in the horizontal colour list. It stores the tapped index in the shared position
 * holder, reports that colour through the callback, refreshes the list and paints the preview
 * swatch.
 */
package com.bradelio.liveling.util

import android.view.View
import app.listener.ItemClickListener
import com.bradelio.liveling.databinding.DialogShowColorBinding
import kotlin.jvm.internal.Ref

class ColorItemClickListener(
    private val selectedPosition: Ref.IntRef,
    private val selectColorCallBack: (color: Int) -> Unit,
    private val colorList: IntArray,
    private val dialogBinding: DialogShowColorBinding
    
) : ItemClickListener {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: Any,
        position: Int
    ) {
        // The index is written before the refresh below, so anything that reads it during the
        // rebind sees the new index.
        selectedPosition.element = position
        selectColorCallBack.invoke(colorList[position])
        //更新adapter ui
        dialogBinding.mListHorizontal.adapter?.notifyDataSetChanged()
        dialogBinding.llSelectColor.setBackgroundColor(colorList[position])
        dialogBinding.sbColor.progress = 2
    }
}
