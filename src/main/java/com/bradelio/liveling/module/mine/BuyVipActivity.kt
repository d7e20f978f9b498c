/*
 * Hosts the membership purchase screen as a fragment built on AhzyVipFragment, handing the base
 * class its layout, views, span count, grid spacing and view model through overrides. After the
 * base view is created, it binds BuyVipViewModel and itself into the layout. It then starts a
 * coroutine that keeps scrolling the purchase ticker list for as long as the screen is resumed.
 * The companion Launcher is the entry point that opens the screen.
 */
package com.bradelio.liveling.module.mine

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityBuyVipBinding
import com.bradelio.liveling.di.viewModel
import kotlinx.coroutines.delay
import org.koin.android.ext.android.get
import util.ActivityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper as DimensionUtils

/**
 * 废弃
 */
@Deprecated("废弃")
class BuyVipActivity : AhzyVipFragment<ActivityBuyVipBinding, BuyVipViewModel>() {
    companion object Launcher {
        const val defaultFlags: Int = 0

        /**
         * fragmentOrActivity is typed Any, so the caller's kind is not checked here;
         * ActivityLauncher receives it with requestCode 0 taken from defaultFlags.
         */
        fun start(fragmentOrActivity: Any) {
            ActivityLauncher(fragmentOrActivity)
                .apply { requestCode = defaultFlags }
                .launch(BuyVipActivity::class.java)
        }
    }

    override fun getLayoutId() = R.layout.activity_buy_vip

    override fun getAgreePolicyView(): TextView = mViewBinding.agreePolicy

    override fun getRecyclerView(): RecyclerView = mViewBinding.recyclerView

    override fun getRecheckView(): TextView = mViewBinding.recheck

    override fun getSpanCount() = 20

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.iv_back)
            .imageTintList = ColorStateList.valueOf(Color.WHITE)

        topBar?.setTitle("会员中心")
        // Setting vm, page and the view lifecycle owner lets the layout's binding expressions read
        // this view model and this fragment, and stops bound LiveData from updating the layout
        // once the view is destroyed.
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this.viewLifecycleOwner
        mViewBinding.recyclerViewScroller.setOnTouchListener(RecyclerTouchListener())
        // launchWhenResumed suspends the endless loop whenever the fragment drops below RESUMED,
        // and the scope cancels it when the lifecycle is destroyed. The ticker therefore only
        // advances while it is on screen. Each pass scrolls 1 px after a 20 ms delay, which is
        // about 50 px per second.
        lifecycleScope.launchWhenResumed {
            while (true) {
                delay(20)
                mViewBinding.recyclerViewScroller.scrollBy(0, 1)
            }
        }
    }

    private val viewModel by viewModel<BuyVipViewModel>()

    override fun addSpacingDecoration(vipGoodRecyclerView: RecyclerView) {
        // 10 dp is converted to pixels using a Context resolved from Koin through get(). For
        // example, on a screen with density 3 this gives 30 px of spacing between grid items.
        val dimens = DimensionUtils.dp2px(get(), 10)
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(dimens, false))
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Status bar styling is applied to the host activity after the base setup has run, making the
     * bar transparent and switching it to the light status bar style.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityUtils.transparentStatusBar(requireActivity())
        ActivityUtils.lightStatusBar(requireActivity())
    }
}
