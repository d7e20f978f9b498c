/*
 * Handles a tap on a color in the line panel's horizontal list. It records the tapped position,
 * redraws the list, tints the selected-color swatch, moves the selection flag to the tapped color,
 * and pushes that color into the view model and into every DrawPaint. The position holder and the
 * color array are shared with whoever built this listener.
 */
package com.bradelio.liveling.module.gifimages

import android.graphics.Color
import android.view.View
import app.drawpaint.DrawPaintColor
import app.drawpaint.DrawPaintColorCache
import app.listener.ItemClickListener
import app.brush.DrawPaint
import com.bradelio.liveling.databinding.DialogShowLinePanelBinding
import kotlin.jvm.internal.Ref

class ColorItemClickListener(
    private val selectedPosition: Ref.IntRef,
    private val dialogBinding: DialogShowLinePanelBinding,
    private val colors: IntArray,
    private val activity: VideoImageActivity,
) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        item as DrawPaintColor
        // The index is written into the shared holder, so any other code holding the same IntRef
        // sees the new position.
        selectedPosition.element = position
        // Rebinds every row so the highlight can follow the new position; if no adapter is set,
        // nothing is redrawn.
        dialogBinding.mListHorizontal.adapter?.notifyDataSetChanged()
        // colors must have at least as many entries as the list has rows, or this index is out of
        // range.
        dialogBinding.llSelectColor.setBackgroundColor(colors[position])

        val defaultColors = DrawPaintColorCache.defaultColors
        val selected =
            defaultColors.firstOrNull { it.selected.get() }
        selected?.selected?.set(false)

        DrawPaintColorCache.loadUsedColors(activity)
        // usedColors must be non-null once loadUsedColors has run. Each entry is wrapped in a new
        // DrawPaintColor, so flags set on these objects stay on these copies.
        val usedColors = DrawPaintColorCache.usedColors!!
            .map { DrawPaintColor(it) }
            .reversed()
        usedColors.first().selected.set(true)

        // All flags are cleared before the tapped item is marked. This leaves the tapped item as
        // the one selected default color.
        defaultColors.forEach {
            it.selected.set(false)
        }
        usedColors.forEach {
            it.selected.set(false)
        }
        item.selected.set(true)
        activity.viewModel.selectedColor.value = item.color

        // The color string is parsed once per paint. A value like "#FF0000" becomes the same int
        // for all of them.
        DrawPaint.ALL.forEach {
            it.color.set(Color.parseColor(item.color))
        }
    }
}
