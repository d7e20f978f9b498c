// Stand-in for the maker's closed common library (com.welsalia.common): the VIP page's view model and the billing
// stand-in. It offers a small local catalogue of VIP goods and the pay channels, creates orders, and answers each
// order-status query UNPAID: no order makes the user VIP, except one that a test marked paid with
// markOrderPaidForTest (test-only hook).
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.TalvatiaPayOrderResp
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    val goods = listOf(
        GoodInfo("vip_month", "月度会员", 30.0, 18.0, vipDays = 31),
        GoodInfo("vip_year", "年度会员", 128.0, 68.0, angleCopy = "推荐", vipDays = 366),
        GoodInfo("vip_forever", "永久会员", 298.0, 98.0, "限时特惠", "midline", reducedSwitch = true, limitTime = 600),
    ).map { GoodInfoWrap(it) }
    @JvmField val selectedGood = MutableLiveData<GoodInfoWrap?>()
    @JvmField val goodInfoWrap = selectedGood
    @JvmField val oSelectGood = selectedGood
    @JvmField val oPayChannel = MutableLiveData(PayChannel.TALVATIA_WEPAY)
    @JvmField val enabledChannels = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }
    var lastOrder: TalvatiaPayOrderResp? = null
        private set

    init {
        selectGood(goods[1])
    }

    fun selectGood(good: GoodInfoWrap) {
        goods.forEach { it.select.set(it === good) }
        selectedGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    fun createOrder(good: GoodInfoWrap): TalvatiaPayOrderResp {
        val now = Date()
        return TalvatiaPayOrderResp(UUID.randomUUID().toString(), SimpleDateFormat("yyyyMMdd", Locale.US).format(now),
            orderTmStart = TIME.format(now)).also {
            lastOrder = it
            orderGoods[it.orderId] = good.goodInfo
        }
    }

    /** A paid order makes the signed-in user VIP for the good's days (0 = for good). */
    fun queryOrderStatus(orderId: String): OrderStatusWithOutTokenResp {
        val paid = orderId in paidOrders
        val good = orderGoods[orderId]
        val user = AhzyGlobalLiveData.AhzyUserLiveData.value
        if (paid && good != null && user != null && !user.mStatus) {
            val end = if (good.vipDays == 0) TIME.parse("2099-12-31 23:59:59")!! else Date(System.currentTimeMillis() + good.vipDays * 86_400_000L)
            AhzyGlobalLiveData.AhzyUserLiveData.value = user.copy(mStatus = true, expireTime = TIME.format(end))
        }
        return OrderStatusWithOutTokenResp(orderId, paid)
    }

    companion object {
        private val TIME = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        private val orderGoods = HashMap<String, GoodInfo>()
        private val paidOrders = HashSet<String>()

        /** Test-only: the billing server's word that an order was paid. */
        @VisibleForTesting
        @JvmStatic
        fun markOrderPaidForTest(orderId: String) {
            paidOrders += orderId
        }
    }
}
