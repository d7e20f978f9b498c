/*
 * Opens a colour panel dialog when its view is clicked. The panel's choice goes to the caller's
 * callback and also paints the preview swatch of the dialog that is already showing.
 */
package com.bradelio.liveling.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowColorBinding
import com.rainy.dialog.buildDialog
import kotlin.jvm.internal.Ref

class ColorPickerClickListener(
    private val activity: FragmentActivity,
    private val selectColorPosition: Ref.IntRef,
    private val cancelCallBack: () -> Unit,
    private val selectColorCallBack: (color: Int) -> Unit,
    private val dialogBinding:DialogShowColorBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // The current index is read at click time and copied into a fresh IntRef. Picks made
        // inside the panel therefore never write back to the caller's holder.
        val selectColorPosition1 = selectColorPosition.element
        buildDialog(ColorPanelWithBinderConfigurer(
            activity.resources.getIntArray(R.array.colorList),
            cancelCallBack,
            selectColorCallBack = { color ->
                selectColorCallBack(color)
                dialogBinding.llSelectColor.setBackgroundColor(color)
            },
            selectColorPosition = Ref.IntRef().also { intRef ->
                intRef.element = selectColorPosition1
            }
        )).show(activity)
    }
}
