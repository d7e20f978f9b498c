// Stand-in for the maker's closed common library (com.welsalia.common): its data beans (user, VIP goods, pay
// channels, orders) and the process-wide user LiveData.
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

/** A signed-in user; mStatus is the VIP flag, expireTime "yyyy-MM-dd HH:mm:ss". */
data class User(
    var nickName: String? = null,
    var username: String? = null,
    var avatarUrl: String? = null,
    var mStatus: Boolean = false,
    var expireTime: String? = null,
) : Serializable

/** A VIP good; prices in yuan, limitTime the seconds left on a reduced offer. */
data class GoodInfo(
    val id: String,
    val name: String,
    val originalPrice: Double?,
    val reducedPrice: Double?,
    val angleCopy: String? = "",
    val copyStyle: String? = null,
    val reducedSwitch: Boolean = false,
    val limitTime: Int = 0,
    val vipDays: Int = 0,
)

class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))

enum class PayChannel { WEPAY, ALIPAY, TALVATIA_WEPAY, TALVATIA_ALIPAY }

enum class StoreType { ERMA, NJWRYWL }

/** What the billing service answers about an order. */
data class OrderStatusWithOutTokenResp(val orderId: String, val paid: Boolean)

/** A created order, as a pay plugin needs it. */
data class TalvatiaPayOrderResp(
    val orderId: String,
    val orderDate: String,
    val backNotifyUrl: String = "",
    val orderTmStart: String = "",
    val orderTmEnd: String = "",
    val token: String = "",
)

object AhzyGlobalLiveData {
    /** The signed-in user, null when nobody is signed in. */
    object AhzyUserLiveData : MutableLiveData<User?>()

    @JvmStatic
    val oAhzyUserLiveData: AhzyUserLiveData get() = AhzyUserLiveData
}
