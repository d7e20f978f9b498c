/*
 * Base activity that records whether it is in front: onResume sets pageState to FOREGROUND and
 * onPause sets it to BACKGROUND, and other code reads it through PageStateProvider. onCreate is
 * final and applies the shared window setup and light status bar after the parent's creation.
 */
package com.bradelio.liveling.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateProvider
import util.ActivityUtils

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(),
    PageStateProvider {
    /**
     * It starts as FOREGROUND, so it reads foreground even before the first onResume.
     */
    private var _pageState = PageState.FOREGROUND
    override var pageState: PageState
        get() = _pageState
        set(value) {
            _pageState = value
        }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupWindow(this)
        ActivityUtils.setStatusBarLightMode(this)
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
