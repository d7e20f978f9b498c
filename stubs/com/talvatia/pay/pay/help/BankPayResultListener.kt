// Stand-in for the FUPay SDK's bank-payment result listener (com.talvatia.pay.pay.help, closed, not served).
package com.talvatia.pay.pay.help

interface BankPayResultListener {
    fun paySuccess(result: String?)
    fun payFail(code: String?, message: String?)
}
