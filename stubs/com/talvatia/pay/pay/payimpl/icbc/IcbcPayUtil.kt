// Stand-in for the FUPay SDK's ICBC bridge (com.talvatia.pay.pay.payimpl.icbc, closed, not served): holds the listener
// that the ICBC result screens report to.
package com.talvatia.pay.pay.payimpl.icbc

import com.talvatia.pay.pay.help.BankPayResultListener

object IcbcPayUtil {
    private var listener: BankPayResultListener? = null

    @JvmStatic fun getPayResultListener(): BankPayResultListener? = listener

    @JvmStatic fun setPayResultListener(l: BankPayResultListener?) { listener = l }

    /** What every ICBC screen here reports: not paid (cancelled). */
    @JvmStatic fun reportNotPaid() { listener?.payFail("2", com.talvatia.pay.utils.FUPayResultUtil.getErrorDes("2")) }
}
