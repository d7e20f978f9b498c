// Stand-in for the maker's closed common library (com.welsalia.common): the base of the app's main screen, a
// BaseVMActivity; r() is its binding.
package com.welsalia.common.module.main

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity

abstract class AhzyMainActivity<VB : ViewBinding, VM : ViewModel> : BaseVMActivity<VB, VM>() {
    fun r(): VB = binding
}
