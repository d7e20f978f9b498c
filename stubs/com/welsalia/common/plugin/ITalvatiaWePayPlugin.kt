// Stand-in for the maker's closed common library (com.welsalia.common): the interface of a pay plugin.
package com.welsalia.common.plugin

import android.app.Activity
import com.welsalia.common.PayResultCallback
import com.welsalia.common.data.bean.TalvatiaPayOrderResp

interface ITalvatiaWePayPlugin {
    enum class PayEnv { DEV, TEST, PROD }

    fun startPay(
        activity: Activity,
        goodName: String,
        goodDetail: String,
        orderAmt: Long,
        talvatiaPayOrderResp: TalvatiaPayOrderResp,
        callback: PayResultCallback,
    )
}

/** Where the app registers its pay plugin at start; the VIP page pays the TALVATIA_WEPAY channel through it. */
object PayPluginRegistry {
    @JvmStatic
    var talvatiaWePayPlugin: ITalvatiaWePayPlugin? = null
}
