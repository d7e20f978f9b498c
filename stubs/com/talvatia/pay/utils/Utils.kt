// Stand-in for the FUPay SDK's utilities (com.talvatia.pay.utils, closed, not served): result-code texts and a logger.
package com.talvatia.pay.utils

import android.util.Log

object FUPayResultUtil {
    /** 0 paid, 1 failed, 2 cancelled, 3 error; anything else unknown. */
    @JvmStatic
    fun getErrorDes(code: String?): String = when (code) {
        "0" -> "支付成功"
        "1" -> "支付失败"
        "2" -> "支付已取消"
        "3" -> "支付出错"
        else -> "未知支付结果"
    }
}

object LogUtils {
    @JvmStatic fun i(tag: String?, message: String?) { Log.i(tag ?: "FUPay", message ?: "") }
}
