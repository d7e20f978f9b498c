// Stand-in for the FUPay SDK's ICBC result screen (com.talvatia.pay.lib.bank.activity.payresult, closed, not served):
// no bank answers here, so it reports "not paid" and closes.
package com.talvatia.pay.lib.bank.activity.payresult

import android.app.Activity
import android.os.Bundle
import com.talvatia.pay.pay.payimpl.icbc.IcbcPayUtil

open class IcbcPayResultActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IcbcPayUtil.reportNotPaid()
        finish()
    }
}
