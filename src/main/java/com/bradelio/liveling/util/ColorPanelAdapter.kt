/*
 * Binds color swatches from an IntArray of packed color ints into the item_panel_color layout.
 * Each item's root is filled with the color at its position, and the item at selectedIndex.element
 * is outlined.
 */
package com.bradelio.liveling.util

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bradelio.liveling.R
import com.qmuiteam.qmui.layout.QMUILinearLayout
import kotlin.jvm.internal.Ref

class ColorPanelAdapter(
    val colors: IntArray,
    val selectedIndex: Ref.IntRef,
    itemCallback: DiffUtil.ItemCallback<Int>,
    clickListener: ColorPanelItemClickListener2,
) : CommonAdapter<Int>(19, 0, 476, itemCallback, clickListener, null, null) {
    override fun getLayoutId(): Int = R.layout.item_panel_color

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val layout = holder.itemView.findViewById<QMUILinearLayout>(R.id.root)

        // The index comes from the adapter position, so colors must be at least as long as the
        // submitted list, or this throws ArrayIndexOutOfBoundsException.
        layout.setBackgroundColor(colors[position])
        // With selectedIndex.element = 2, item 2 gets width 4 and the parsed border color, while
        // every other item gets width 0 and a transparent border.
        layout.setBorderWidth(if (position == selectedIndex.element) 4 else 0)
        layout.setBorderColor(if (position == selectedIndex.element) Color.parseColor("#CECEF6") else Color.TRANSPARENT)
    }
}
