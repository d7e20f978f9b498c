// Stand-in for the maker's closed base library (com.welsalia.base): the base of list screens, a BaseVMFragment
// whose view model is a BaseListViewModel.
package com.welsalia.base.arch.list

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMFragment<VB, VM>()
