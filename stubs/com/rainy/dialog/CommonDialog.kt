// Stand-in for the rainy dialog library (com.rainy.dialog, not served): a DialogFragment around a ready-made view.
package com.rainy.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CommonDialog : BaseDialog() {
    var contentView: View? = null
    /** Called when the dialog is dismissed. */
    var onDismissed: (() -> Unit)? = null

    fun setGravity(gravity: Int) = apply { windowGravity = gravity }
    fun setWidthPercent(percent: Float) = apply { widthPercent = percent }
    fun show(activity: FragmentActivity) = apply { showIn(activity.supportFragmentManager) }
    fun show(fragment: Fragment) = apply { showIn(fragment.childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        contentView?.also { (it.parent as? ViewGroup)?.removeView(it) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
