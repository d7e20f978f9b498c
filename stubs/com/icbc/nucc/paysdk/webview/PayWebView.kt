// Stand-in for the ICBC web payment page (com.icbc.nucc.paysdk.webview, closed, not served): no bank page is opened;
// the screen reports "not paid" to the FUPay ICBC listener and closes.
package com.icbc.nucc.paysdk.webview

import android.app.Activity
import android.os.Bundle
import com.talvatia.pay.pay.payimpl.icbc.IcbcPayUtil

class PayWebView : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IcbcPayUtil.reportNotPaid()
        finish()
    }
}
