/*
 * Purchase screen that binds its layout to a VipBuyViewModel injected by Koin and hands its price
 * list and protocol views to the AhzyVipFragment base. The background video starts in initView,
 * restarts on completion through VideoLoopListener, resumes in onResume and pauses in onPause.
 * When the base asks for a discount dialog, one is shown only if the selected good has its reduced
 * switch on. Once an order status result arrives, the host activity is closed.
 */
package com.bradelio.liveling.module.vip

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityVipBuyBinding
import com.bradelio.liveling.util.VipDialogConfigurer
import com.rainy.dialog.buildDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipBuyActivity : AhzyVipFragment<ActivityVipBuyBinding, VipBuyViewModel>() {

    private val mViewModel: VipBuyViewModel by viewModel()

    override fun getLayoutId(): Int? {
        return R.layout.activity_vip_buy
    }

    override fun getBindingVariableId(): Int? {
        return 19
    }

    override fun getViewModel(): VipBuyViewModel {
        return mViewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.viewModel = getViewModel()
        mViewBinding.page = this
        mViewBinding.mVideoView.setVideoURI(Uri.parse(AppConstants.resourceUriTwo))
        // The listener restarts the same view on completion, and the lifecycle overrides below
        // handle resume and pause.
        mViewBinding.mVideoView.setOnCompletionListener(VideoLoopListener(this))
        mViewBinding.mVideoView.start()
    }

    override fun getPriceRecyclerView(): RecyclerView? {
        return mViewBinding.priceRecyclerView
    }

    override fun getProtocolView(): TextView {
        return mViewBinding.protocol
    }

    override fun createTextView(): TextView {
        return TextView(activity)
    }

    override fun isDialogAllowed(): Boolean {
        return false
    }

    /**
     * Returns true whenever the selected good's reducedSwitch is true, even when activity is null
     * and no dialog is built; returns false when the switch is off or null, or when an exception
     * is thrown.
     */
    override fun showDiscountDialog(): Boolean {
        try {
            // 如果打开开关则显示弹窗
            if (getViewModel().selectedGood.value?.goodInfo?.reducedSwitch == true) {
                activity?.let {
                    // The dialog gets a FinishActivityCallback, so invoking that callback closes
                    // the host activity.
                    buildDialog(VipDialogConfigurer(getViewModel().selectedGood.value, FinishActivityCallback(it), this)).show(it)
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onOrderStatusResult(resp: OrderStatusWithOutTokenResp?) {
        super.onOrderStatusResult(resp)

        // After the base handling, the host activity is closed whatever resp holds, including
        // null.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.mVideoView.start()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.mVideoView.pause()
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart, so this color wins over anything the base sets before it.
        // parseColor reads #AARRGGBB, so the 0x99 alpha makes the white text translucent.
        mViewBinding.protocol.setTextColor(Color.parseColor("#99FFFFFF"))
    }
}
