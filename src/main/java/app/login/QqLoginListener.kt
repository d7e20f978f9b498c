/*
 * Turns login UI callbacks into calls of the helper's callback, filling the helper's user info on
 * success and reporting a code and error otherwise.
 */
package app.login

import com.tencent.tauth.UiError
import org.json.JSONObject

class QqLoginListener(private val helper: QqLoginHelper) : QqLoginHelper.BaseUiListener() {

    override fun onComplete(o: Any?) {
        super.onComplete(o)

        try {
            // A result that is not a JSONObject, or lacks nickname or figureurl_qq, throws and is
            // reported as failure with LOGIN_CODE.
            val obj: JSONObject = o as JSONObject
            helper.userInfo.value.nickname = obj.getString("nickname")
            helper.userInfo.value.figureurl_qq = obj.getString("figureurl_qq")
            helper.userInfo.value.appId = helper.appId
            helper.callback?.invoke(true, helper.userInfo.value, LOGIN_CODE, null)
        } catch (e: Exception) {
            helper.callback?.invoke(false, null, LOGIN_CODE, e)
        }

    }

    override fun onCancel() {
        super.onCancel()
        helper.callback?.invoke(false, null, USER_CANCEL_CODE, Throwable("user cancel"))
    }

    override fun onError(e: UiError?) {
        super.onError(e)
        // A null error falls back to LOGIN_CODE, with a null message.
        helper.callback?.invoke(false, null, e?.errorCode ?: LOGIN_CODE, Throwable(e?.errorMessage))
    }

    companion object {
        /**
         * LOGIN_CODE marks both success and generic failure; the boolean argument tells them
         * apart.
         */
        const val LOGIN_CODE = 10000
        const val USER_CANCEL_CODE = 10003
    }

}
