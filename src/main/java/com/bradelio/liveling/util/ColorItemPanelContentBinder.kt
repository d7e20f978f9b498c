package com.bradelio.liveling.util

import android.app.Dialog
import app.drawpaint.DrawPaintColor
import com.bradelio.liveling.databinding.DialogShowColorPanelBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlin.jvm.internal.Ref

/**
 * The brush colour panel (DrawPaintColor items): cancel closes it, a tap or submit reports the
 * selected colour item.
 */
class ColorItemPanelContentBinder(
    private val colors: List<DrawPaintColor>,
    private val cancelCallBack: () -> Unit,
    private val selectColorCallBack: (Any?) -> Unit,
    private val selectColorPosition: Ref.IntRef,
) : (DialogShowColorPanelBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogShowColorPanelBinding, dialog: Dialog?) {
        binding.run {
            btnCancel.setOnClickListener(DialogCancelClickListener(dialog, cancelCallBack))
            btnSubmit.setOnClickListener {
                dialog?.cancel()
                selectColorCallBack(colors[selectColorPosition.element])
            }
            recyclerView.adapter = ColorPanel2Adapter(
                colors,
                selectColorPosition,
                ListHelper.getSimpleItemCallback(),
                ColorPanelItemClickListener(selectColorPosition, selectColorCallBack, this@run)
            )
            (recyclerView.adapter as CommonAdapter<DrawPaintColor>).submitList(colors)
        }
    }
}
