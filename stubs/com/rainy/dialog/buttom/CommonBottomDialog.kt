// Stand-in for the rainy dialog library's bottom dialog (com.rainy.dialog.buttom, not served): a DialogFragment that
// inflates a data binding layout, hands it to `action`, and sizes/places its window from the fields below.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class CommonBottomDialog<B : ViewDataBinding> : AppCompatDialogFragment() {
    var widthRatio = 1f
    /** Share of the screen height; 0 or 1 and above leave the height to the content. */
    var heightRatio = 0f
    var dimAmount = 0.5f
    /** 0 centre, 1 bottom, 2 top. */
    var gravityMode = 1
    var touchOutsideCancelable = true
    var backCancelable = true
    var dialogTag: String? = null
    var layoutId = 0
    var action: ((B, Dialog) -> Unit)? = null
    var cornerRadius = 0f
    var binding: B? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = backCancelable
        val b = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        b.lifecycleOwner = this
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        requireDialog().setCanceledOnTouchOutside(touchOutsideCancelable)
        action?.invoke(b, requireDialog())
        b.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setDimAmount(dimAmount)
        window.setGravity(when (gravityMode) { 1 -> Gravity.BOTTOM; 2 -> Gravity.TOP; else -> Gravity.CENTER })
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = binding?.root
        if (root != null && cornerRadius > 0f) {
            root.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
            root.clipToOutline = true
        }
        val height = if (heightRatio > 0f && heightRatio < 1f) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout((metrics.widthPixels * widthRatio).toInt(), height)
    }
}
