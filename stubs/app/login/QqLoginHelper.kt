// Stand-in for the maker's QQ sign-in library (app.login.QqLoginHelper, closed, not served): what the QQ login
// listener fills and reports to. The QQ SDK stand-in signs nobody in, so nothing here starts a QQ login.
package app.login

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class QqLoginHelper(val appId: String?) {
    class UserInfo {
        var nickname: String? = null
        var figureurl_qq: String? = null
        var appId: String? = null
    }

    val userInfo = lazy { UserInfo() }

    /** (success, user, code, error) */
    var callback: ((Boolean, UserInfo?, Int, Throwable?) -> Unit)? = null

    open class BaseUiListener : IUiListener {
        override fun onComplete(response: Any?) {}
        override fun onError(error: UiError?) {}
        override fun onCancel() {}
    }
}
