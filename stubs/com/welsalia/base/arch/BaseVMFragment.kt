// Stand-in for the maker's closed base library (com.welsalia.base): a BaseFragment with a view model. Subclasses
// give it either as the viewModel property or through getViewModel(); each falls back on the other.
package com.welsalia.base.arch

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {
    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM get() = getViewModel() as VM

    override fun getViewModel(): BaseViewModel? = viewModel as? BaseViewModel

    open fun isShowLoading(): Boolean = true
}
