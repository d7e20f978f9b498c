package com.bradelio.liveling.util

import android.view.View
import app.listener.ItemClickListener
import com.bradelio.liveling.databinding.DialogShowColorPanelBinding
import kotlin.jvm.internal.Ref

/**
 * Item tap in the brush colour panel: stores the index and reports the tapped colour item at once.
 */
class ColorPanelItemClickListener(
    private val selectColorPosition: Ref.IntRef,
    private val selectColorCallBack: (Any?) -> Unit,
    private val binding: DialogShowColorPanelBinding,
) : ItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        selectColorPosition.element = position
        selectColorCallBack(item)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
