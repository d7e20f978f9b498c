/*
 * List-fragment base whose only addition is running the shared activity setup after the activity
 * is created, the same step the non-list fragment base performs.
 */
package com.bradelio.liveling.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import util.ActivityUtils

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any>
    : BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityUtils.setupActivity(activity)
    }

}
