/*
 * Starts a WeChat mini-program payment through the pay SDK. configure must run first, because it
 * sets the merchant code and WeChat app id and picks the SDK environment; without it startPay
 * throws. startPay fills the SDK parameter model from the server's order response, the goods text
 * and the stored access token. It then routes the result through PayResultCallbackAdapter.
 */
package app.pay

import android.app.Activity
import app.auth.AuthTokenHolder
import com.welsalia.common.PayResultCallback
import com.welsalia.common.data.bean.TalvatiaPayOrderResp
import com.welsalia.common.plugin.ITalvatiaWePayPlugin
import com.talvatia.pay.sdk.EnvType
import com.talvatia.pay.sdk.FUPayParamModel
import com.talvatia.pay.sdk.FUPaySDK
import com.talvatia.pay.sdk.FUPayType

class TalvatiaPayPlugin : ITalvatiaWePayPlugin {

    /**
     * Set only by configure; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMchntCd: String
    var wxAppId: String? = null

    override fun startPay(
        activity: Activity,
        goodName: String,
        goodDetail: String,
        orderAmt: Long,
        talvatiaPayOrderResp: TalvatiaPayOrderResp,
        callback: PayResultCallback
    ) {
        // 微信支付时用到
        if (wxAppId.isNullOrEmpty()) {
            throw IllegalArgumentException("please config wxAppId")
        }
        FUPaySDK.initWXApi(wxAppId)

        // 支付类型：
        // 微信小程序
        val payType = FUPayType.WX_MINI_PROGRAM

        // 微信小程序
        val payParamModel = FUPayParamModel().apply {
            // Query-style string of order id, order date and the current access token, each
            // prefixed with &.
            miniParams =
                "&order_id=${talvatiaPayOrderResp.orderId}&order_date=${talvatiaPayOrderResp.orderDate}&token=${AuthTokenHolder.getToken(activity)?.access_token}"
            this.mchntCd = this@TalvatiaPayPlugin.mMchntCd
            orderDate = talvatiaPayOrderResp.orderDate
            this.orderAmt = orderAmt
            orderId = talvatiaPayOrderResp.orderId
            backNotifyUrl = talvatiaPayOrderResp.backNotifyUrl
            goodsName = goodName
            goodsDetail = goodDetail
            orderTmStart = talvatiaPayOrderResp.orderTmStart
            orderTmEnd = talvatiaPayOrderResp.orderTmEnd
            order_token = talvatiaPayOrderResp.token
        }

        FUPaySDK.startPayType(
            activity,
            payType,
            payParamModel,
            PayResultCallbackAdapter(callback)
        )
    }

    fun configure(payEnv: ITalvatiaWePayPlugin.PayEnv) {
        mMchntCd = "YOUR_MERCHANT_CODE"
        wxAppId = "YOUR_WX_APP_ID"
        // The when is used as an expression, so it must cover every PayEnv; TEST maps to the SDK's
        // UAT and PROD to PRO.
        FUPaySDK.setPayEnvType(
            when (payEnv) {
                ITalvatiaWePayPlugin.PayEnv.DEV -> {
                    EnvType.DEV
                }
                ITalvatiaWePayPlugin.PayEnv.TEST -> {
                    EnvType.UAT
                }
                ITalvatiaWePayPlugin.PayEnv.PROD -> {
                    EnvType.PRO
                }
            }
        )
    }
}
