/*
 * Fragment for the mine screen, built on AhzyMineFragment, that binds to the MainViewModel it
 * shares with its host activity. initView wires up data binding and sets up the window and status
 * bar. It also adds FLAG_SECURE to the activity window when AdUtil.d() returns true. onResume
 * rewrites the expiry label from that shared view model each time the fragment comes back to the
 * foreground.
 */
package com.bradelio.liveling.module.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdUtil
import com.bradelio.liveling.databinding.FragmentHomeMenuBinding
import com.bradelio.liveling.module.main.vm.MainViewModel
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.bradelio.liveling.util.CheckLoginAndVip
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.ActivityUtils

class MineFragment : AhzyMineFragment<FragmentHomeMenuBinding, MainViewModel>() {
    /** The main screen's own view model, also for a page that the fragment manager restores. */
    val mainViewModel: MainViewModel by sharedViewModel()

    override fun onResume() {
        super.onResume()
        // The label is refreshed on every resume, not only once at creation, so it picks up expiry
        // changes made while another screen was in front.
        binding.tvOverTime.text = mainViewModel.formatExpireTime()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Without a lifecycle owner, the LiveData fields used by the layout are not observed, and
        // bound views would not update.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = mainViewModel
        ActivityUtils.setupWindow(requireActivity())
        ActivityUtils.setupStatusBar(requireActivity())
        if (AdUtil.d()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * The base class gets the same shared instance that the bindings use, so they both see the
     * same state.
     */
    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    override fun getStoreType(): StoreType {
        return StoreType.ERMA//项目自定义应用商店
    }

    override fun getVersionRightText(): TextView {
        // A fresh TextView that is never attached to this fragment's layout.
        return TextView(requireContext())
    }

    override fun openVip() {
        //跳转VIP购买
        ActivityLauncher(this).startActivity(VipBuyActivity::class.java)
    }


    /**
     * Runs the base handling first, then the login and VIP requirement check with two empty
     * lambdas; if the fragment has no activity, the check is skipped.
     */
    override fun u(view: View) {
        super.u(view)
        activity?.let {
            CheckLoginAndVip.requireLoginAndVip(
                it,
                { },
                { })
        }
    }


}
