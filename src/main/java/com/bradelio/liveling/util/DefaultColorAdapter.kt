/*
 * Binds color swatches from an IntArray into the item_color layout, with a ColorItemClickListener
 * for clicks, and outlines the item at the shared selected index.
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

class DefaultColorAdapter(
    val colors: IntArray,
    val selectedIndex: Ref.IntRef,
    itemCallback: DiffUtil.ItemCallback<Int>,
    clickListener: ColorItemClickListener,
) : CommonAdapter<Int>(19, 0, 476, itemCallback, clickListener, null, null) {
    override fun getLayoutId(): Int = R.layout.item_color

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val layout = holder.itemView.findViewById<QMUILinearLayout>(R.id.root)

        // colors is indexed by adapter position, so it has to line up with, and be at least as
        // long as, the submitted list.
        layout.setBackgroundColor(colors[position])
        // Selection is read from the shared IntRef on each bind; for example, an element of 0
        // outlines only the first item.
        layout.setBorderWidth(if (position == selectedIndex.element) 4 else 0)
        layout.setBorderColor(if (position == selectedIndex.element) Color.parseColor("#CECEF6") else Color.TRANSPARENT)
    }
}
