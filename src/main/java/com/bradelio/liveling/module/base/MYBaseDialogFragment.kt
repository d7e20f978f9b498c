/*
 * Base for data-binding dialog fragments: the layout is inflated through a binding helper,
 * subclasses wire views in initViews, and then the root is returned. The dialog has no window
 * background and cannot be closed by cancel, outside touch or back, because the key listener
 * consumes every key. The fragment also acts as a main-thread coroutine scope that is cancelled on
 * detach.
 */
package com.bradelio.liveling.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    lateinit var mViewBinding: VB


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mViewBinding is lateinit, so nothing may read it before this assignment; initViews runs
        // only after it.
        mViewBinding = ViewBindingUtil.inflateBinding(this, inflater, container)
        initViews()
        return mViewBinding.root
    }

    abstract fun initViews()

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(),theme).apply {
        //去除dialog原本的背景色，达到背景透明
        window!!.setBackgroundDrawable(null)
        window!!.decorView.background = null
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(DialogKeyListener(this@MYBaseDialogFragment))
    }

    override fun onDetach() {
        super.onDetach()
        // A cancelled MainScope stays cancelled, so coroutines launched after detach never run.
        cancel()
    }
}
