// Stand-in for the rainy dialog library (com.rainy.dialog, not served): a DialogFragment around a ready-made view.
// Names as the code uses them: k = gravity, l = width share, C = content view, r = called when dismissed,
// o/n = show from an activity/fragment.
package com.rainy.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CommonDialog : BaseDialog() {
    var C: View? = null
    var r: (() -> Unit)? = null

    fun k(gravity: Int) = apply { windowGravity = gravity }
    fun l(percent: Float) = apply { widthPercent = percent }
    fun o(activity: FragmentActivity) = apply { showIn(activity.supportFragmentManager) }
    fun n(fragment: Fragment) = apply { showIn(fragment.childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        C?.also { (it.parent as? ViewGroup)?.removeView(it) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        r?.invoke()
    }
}
