/*
 * Binds palette swatches from a list of DrawPaintColor entries. Each item's root layout is filled
 * with the entry's color string, and only the item whose position equals selectedIndex.element
 * gets a 4-wide light border. selectedIndex is a mutable Ref.IntRef read at bind time, so after it
 * changes only items that are rebound show the new selection.
 */
package com.bradelio.liveling.util

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bradelio.liveling.R
import com.qmuiteam.qmui.layout.QMUILinearLayout
import app.drawpaint.DrawPaintColor
import kotlin.jvm.internal.Ref

class ColorPanel2Adapter(
    val colors: List<DrawPaintColor>,
    val selectedIndex: Ref.IntRef,
    itemCallback: DiffUtil.ItemCallback<DrawPaintColor>,
    clickListener: ColorPanelItemClickListener,
) : CommonAdapter<DrawPaintColor>(19, 0, 476, itemCallback, clickListener, null, null) {
    override fun getLayoutId(): Int = R.layout.item_panel_color

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val layout = holder.itemView.findViewById<QMUILinearLayout>(R.id.root)

        // The color is read from colors by adapter position rather than from the submitted item,
        // so both must stay in the same order; parseColor throws IllegalArgumentException on a
        // malformed string.
        layout.setBackgroundColor(Color.parseColor(colors[position].color))
        layout.setBorderWidth(if (position == selectedIndex.element) 4 else 0)
        layout.setBorderColor(if (position == selectedIndex.element) Color.parseColor("#CECEF6") else Color.TRANSPARENT)
    }
}
