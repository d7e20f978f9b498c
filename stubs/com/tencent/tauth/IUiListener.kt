// Stand-in for the QQ SDK's sign-in callbacks (com.tencent.tauth, closed, not served). Nothing here signs anyone in;
// the app's own sign-in stand-in decides.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(error: UiError?)
    fun onCancel()
}

class UiError(@JvmField val errorCode: Int, @JvmField val errorMessage: String?, @JvmField val errorDetail: String?) {
    override fun toString() = "UiError($errorCode, $errorMessage, $errorDetail)"
}
