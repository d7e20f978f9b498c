// Stand-in for the maker's closed common library (com.welsalia.common): the VIP purchase page base, a
// BaseFragment. It inflates getLayoutId() (or the binding type argument), puts the view model into
// getBindingVariableId(), lists the goods of its AhzyVipViewModel in the price list (item_good; item_vip on the old
// page, which has getRecyclerView; tap selects), and pays: signs in the local user if needed, creates an order,
// hands it to the registered pay plugin for the TALVATIA_WEPAY channel, and reports the order status (UNPAID with
// the billing stand-in) to onOrderStatusResult. Back asks showDiscountDialog() first.
// VipResultLauncherLifecycleObserver starts the purchase page for a result and reports VIP (p) or not (q).
package com.welsalia.common.module.mine.vip

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.listener.ItemClickListener
import com.bradelio.liveling.BR
import com.bradelio.liveling.R
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.LoginChecker
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.plugin.PayPluginRegistry
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

abstract class AhzyVipFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {
    open fun getLayoutId(): Int? = null
    open fun getBindingVariableId(): Int? = null
    open fun getRecyclerView(): RecyclerView? = null
    open fun getPriceRecyclerView(): RecyclerView? = getRecyclerView()
    open fun getProtocolView(): TextView? = null
    open fun getAgreePolicyView(): TextView? = null
    open fun getRecheckView(): TextView? = null
    open fun getSpanCount(): Int = 3
    open fun addSpacingDecoration(vipGoodRecyclerView: RecyclerView) {}
    open fun createTextView(): TextView = TextView(requireContext())
    open fun isDialogAllowed(): Boolean = true
    open fun showDiscountDialog(): Boolean = false

    private val vipModel get() = getViewModel() as AhzyVipViewModel

    override fun hasTitleBar() = false

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        getLayoutId()?.let { DataBindingUtil.inflate<ViewDataBinding>(inflater, it, container, false) as VB }
            ?: super.createBinding(inflater, container)

    override fun initView(view: View, savedInstanceState: android.os.Bundle?) {
        val model = vipModel
        getBindingVariableId()?.let { (binding as? ViewDataBinding)?.setVariable(it, model) }
        // the old page (getRecyclerView) lists item_vip, the VIP page item_good
        val oldPage = getRecyclerView() != null
        getPriceRecyclerView()?.let { list ->
            list.layoutManager = GridLayoutManager(requireContext(), getSpanCount()).apply {
                // the goods share one row: each takes an equal part of the spans
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = maxOf(1, spanCount / model.goods.size)
                }
            }
            addSpacingDecoration(list)
            list.adapter = object : CommonAdapter<GoodInfoWrap>(if (oldPage) BR.vm else BR.viewModel,
                if (oldPage) R.layout.item_vip else R.layout.item_good, 0, ListHelper.getSimpleItemCallback(),
                object : ItemClickListener {
                    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) = model.selectGood(item as GoodInfoWrap)
                }) {}.also { it.submitList(model.goods) }
        }
        getRecheckView()?.setOnClickListener { model.lastOrder?.let { onOrderStatusResult(model.queryOrderStatus(it.orderId)) } }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!showDiscountDialog()) requireActivity().finish()
            }
        })
    }

    fun onPayClick(view: View) = pay(vipModel.selectedGood.value)

    /** Buys the good: the order's status goes to onOrderStatusResult. */
    fun pay(good: GoodInfoWrap?) {
        if (good == null) return Toast.makeText(requireContext(), "请选择会员套餐", Toast.LENGTH_SHORT).show()
        if (!LoginChecker.isLoggedIn(requireContext())) AhzyLoginActivity.signInLocalUser(requireContext())
        val order = vipModel.createOrder(good)
        val plugin = PayPluginRegistry.talvatiaWePayPlugin
        if (plugin == null || vipModel.oPayChannel.value != PayChannel.TALVATIA_WEPAY)
            return onOrderStatusResult(vipModel.queryOrderStatus(order.orderId))
        // the plugin's answer only says the payment ended: the order status is the billing service's word
        val info = good.goodInfo
        val fen = Math.round((info.reducedPrice ?: info.originalPrice ?: 0.0) * 100)
        plugin.startPay(requireActivity(), info.name, info.name, fen, order) { _, _, _ ->
            onOrderStatusResult(vipModel.queryOrderStatus(order.orderId))
        }
    }

    /** Checks the last order again (a payment may have gone through since). */
    fun refresh() {
        vipModel.lastOrder?.let { vipModel.queryOrderStatus(it.orderId) }
    }

    open fun onOrderStatusResult(resp: OrderStatusWithOutTokenResp?) {
        context?.let { Toast.makeText(it, if (resp?.paid == true) "开通成功" else "支付未完成", Toast.LENGTH_SHORT).show() }
    }

    /** Starts the VIP purchase page (o) and reports afterwards whether the user is VIP (p) or not (q). */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var o: ActivityResultLauncher<Intent>? = null
        var p: (() -> Unit)? = null
        var q: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            o = registry.register("AhzyVipResult#" + System.identityHashCode(this), owner, ActivityResultContracts.StartActivityForResult()) {
                val callback = if (LoginChecker.isVip(null)) p else q
                p = null
                q = null
                callback?.invoke()
            }
        }
    }
}
