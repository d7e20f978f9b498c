// Stand-in for the maker's closed base library (com.welsalia.base): an activity that inflates the binding named by
// its ViewBinding type argument, sets it as content (data bindings get the activity as lifecycle owner) and then
// calls the set-up hooks initView, setupViews and onActivityCreated. The view model comes from the subclass, as the
// viewModel property or through getViewModel(); each falls back on the other.
package com.welsalia.base.arch

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil

abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    private var vb: VB? = null
    val binding: VB @JvmName("binding") get() = vb!!
    val mViewBinding: VB get() = binding
    fun viewBinding(): VB = binding
    fun getBinding(): VB = binding

    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM get() = getViewModel() as VM

    open fun getViewModel(): BaseViewModel? = viewModel as? BaseViewModel

    open fun initView(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun onActivityCreated(savedInstanceState: Bundle?) {}
    open fun hasTitleBar(): Boolean = false
    open fun isFitsSystemWindows(): Boolean = true
    override fun isImmersive(): Boolean = true
    open fun isImmersionBarEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b: VB = ViewBindingUtil.inflateBinding(this, layoutInflater, null)
        vb = b
        b.root.fitsSystemWindows = isFitsSystemWindows()
        setContentView(b.root)
        (b as? ViewDataBinding)?.lifecycleOwner = this
        if (isImmersive() && isImmersionBarEnabled()) window.statusBarColor = Color.TRANSPARENT
        initView(savedInstanceState)
        setupViews(savedInstanceState)
        onActivityCreated(savedInstanceState)
    }
}
