/*
 * Adapts the pay SDK's result callback to the app's PayResultCallback. It logs each result, at
 * verbose on success or debug on failure, then forwards it.
 */
package app.pay

import app.log.Logger
import com.welsalia.common.PayResultCallback
import com.talvatia.pay.sdk.FUPayCallBack

class PayResultCallbackAdapter(val callback: PayResultCallback) : FUPayCallBack {
    override fun payResultCallBack(isSuccess: Boolean, message: String?, code: String?) {
        if (isSuccess) {
            Logger.forest.verbose("fuioypay, isSuccess: $isSuccess, message: $message, code: $code")
        } else {
            Logger.forest.debug("pay, isSuccess: $isSuccess, message: $message, code: $code")
        }
        // The !! throws NullPointerException when the SDK passes a null code.
        callback.invoke(isSuccess, message, code!!)
    }
}
