/*
 * Click listener whose behaviour is chosen by kind. Kind 0 switches the drawing board back to pen
 * mode. Any other kind closes a dialog and then runs a follow-up lambda. The meaning of target and
 * extra depends on kind. For 0 they must be the line-panel binding and the VideoImageActivity.
 * Otherwise they must be a CommonBindDialog and a () -> Unit. A wrong pairing fails at the casts.
 */
package com.bradelio.liveling.module.gifimages

import android.view.View
import androidx.databinding.ObservableField
import app.brush.DrawPaint
import app.brush.TextPaintItem
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowLinePanelBinding
import com.rainy.dialog.CommonBindDialog

class DialogClickHandler(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) :
    View.OnClickListener {
    override fun onClick(p0: View) {
        when (kind) {
            0 -> {
                val binding = target as DialogShowLinePanelBinding
                val activity = extra as VideoImageActivity

                // Both tool icons are reset on every kind-0 click, even when the pen is already
                // active.
                binding.btnRubber.setImageResource(R.drawable.ic_rubber)
                binding.btnSepan.setImageResource(R.drawable.ic_shu)

                // A null penSelected does not equal false, so a null value skips the switch just
                // as true does.
                if (activity.viewModel.penSelected.value == false) {
                    activity.viewModel.penSelected.value = true
                    activity.mViewBinding.drawBoardView.run {
                        // first throws NoSuchElementException if no TextPaintItem variant is
                        // selected. The cast requires that variant to be a DrawPaint.
                        setDrawPaint(
                            TextPaintItem.VARIANTS.first { it.selected.get() } as DrawPaint
                        )
                    }
                    // drawPaint is read only after setDrawPaint has run. It is wrapped in a new
                    // ObservableField for the panel.
                    activity.mViewBinding.dialogShowLinePanel.setSelectDrawPaint(
                        ObservableField(
                            activity.mViewBinding.drawBoardView.drawPaint
                        )
                    )
                }
            }

            else -> {
                val dialog = target as CommonBindDialog<*>
                val listener = extra as () -> Unit
                // The dialog is dismissed before the follow-up runs.
                dialog.dismiss()
                listener.invoke()
            }
        }
    }
}
