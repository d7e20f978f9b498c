// Stand-in for the FUPay payment SDK (com.talvatia.pay.sdk, closed, not served). Billing here never takes money: every
// payment started answers "not paid" (code 2, cancelled) to the caller's callback.
package com.talvatia.pay.sdk

import android.app.Activity
import com.talvatia.pay.utils.FUPayResultUtil
import com.talvatia.pay.utils.LogUtils

enum class EnvType { DEV, UAT, PRO }

enum class FUPayType { WX_MINI_PROGRAM }

interface FUPayCallBack {
    fun payResultCallBack(isSuccess: Boolean, message: String?, code: String?)
}

class FUPayParamModel {
    var miniParams: String? = null
    var mchntCd: String? = null
    var orderDate: String? = null
    var orderAmt: Long = 0L
    var orderId: String? = null
    var backNotifyUrl: String? = null
    var goodsName: String? = null
    var goodsDetail: String? = null
    var orderTmStart: String? = null
    var orderTmEnd: String? = null
    var order_token: String? = null
}

object FUPaySDK {
    @JvmStatic fun initWXApi(appId: String?) {}

    @JvmStatic fun setPayEnvType(type: EnvType) {}

    @JvmStatic
    fun startPayType(activity: Activity, payType: FUPayType, params: FUPayParamModel, callBack: FUPayCallBack) {
        LogUtils.i("FUPaySDK", "order ${params.orderId} ($payType, ${params.orderAmt}): not paid")
        activity.runOnUiThread { callBack.payResultCallBack(false, FUPayResultUtil.getErrorDes("2"), "2") }
    }
}
