// Stand-in for the rainy dialog library (com.rainy.dialog, not served): a DialogFragment that inflates a data binding
// layout and hands the binding to a binder.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Window settings shared by the library's dialogs: theme, dim, width share of the screen, gravity (unset: the theme's). */
abstract class BaseDialog : AppCompatDialogFragment() {
    protected var themeRes = 0
    protected var dim: Float? = null
    protected var widthPercent = 0f
    protected var windowGravity: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeRes)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        dim?.let { window.setDimAmount(it) }
        windowGravity?.let { window.setGravity(it) }
        if (widthPercent > 0f) window.setLayout((resources.displayMetrics.widthPixels * widthPercent).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    protected fun showIn(manager: FragmentManager) = show(manager, javaClass.name + "@" + hashCode())
}

open class CommonBindDialog<B : ViewDataBinding> : BaseDialog() {
    /** Layout id of the dialog's content. */
    var layoutRes = 0
    /** Binder called with the inflated binding and the dialog. */
    var bind: ((B, Dialog) -> Unit)? = null
    var isCancel = true
    var binding: B? = null
        private set

    fun setTheme(style: Int) = apply { themeRes = style }
    fun setDimAmount(amount: Float) = apply { dim = amount }
    fun setWidthPercent(percent: Float) = apply { widthPercent = percent }
    fun setGravity(gravity: Int) = apply { windowGravity = gravity }
    fun layout(layoutId: Int, binder: (B, Dialog) -> Unit) = apply { layoutRes = layoutId; bind = binder }

    fun show(activity: FragmentActivity) = apply { showIn(activity.supportFragmentManager) }
    fun show(fragment: Fragment) = apply { showIn(fragment.childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = isCancel
        val b = DataBindingUtil.inflate<B>(inflater, layoutRes, container, false)
        b.lifecycleOwner = this
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        bind?.invoke(b, requireDialog())
        b.executePendingBindings()
    }
}
