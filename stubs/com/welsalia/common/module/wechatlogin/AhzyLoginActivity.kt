// Stand-in for the maker's closed common library (com.welsalia.common): sign-in. There is no login server or
// WeChat: signing in makes a LOCAL user (not VIP) the signed-in user. The login screens (AhzyLoginActivity,
// WeChatLoginActivity) sign in and finish with RESULT_OK; a(...) signs in at once and reports success.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import com.welsalia.common.LoginChecker
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import kotlinx.coroutines.CoroutineScope

open class AhzyLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signInLocalUser(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** Kept by callers for the login result; the local sign-in needs no activity result. */
    class LoginResultLauncherLifecycleObserver(val registry: ActivityResultRegistry) : DefaultLifecycleObserver

    companion object {
        /** The signed-in user; signs in the local user first when nobody is. */
        @JvmStatic
        fun signInLocalUser(context: Context?): User =
            LoginChecker.currentUser(context) ?: User(nickName = "本地用户").also { AhzyGlobalLiveData.AhzyUserLiveData.value = it }

        @JvmStatic
        fun a(observer: LoginResultLauncherLifecycleObserver?, context: Context, toastMsg: String?, onFail: () -> Unit, onSuccess: () -> Unit) {
            signInLocalUser(context)
            onSuccess()
        }
    }
}

class WeChatLoginActivity : AhzyLoginActivity() {
    companion object {
        @JvmStatic
        fun start(fragment: Fragment) = fragment.startActivity(Intent(fragment.requireContext(), WeChatLoginActivity::class.java))
    }
}

/** Starts the login screen for a result. */
class StartLoginTask(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val extra: Any?,
    private val options: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launcher.launch(Intent(context, WeChatLoginActivity::class.java))
}

/** The login screen's result: removes the helper fragment, then success when signed in, otherwise onFail. */
class WechatLoginResultCallback(
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val onSuccess: () -> Unit,
    private val onFail: (() -> Unit)?,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        if (result.resultCode == Activity.RESULT_OK && LoginChecker.isLoggedIn(fragment.context)) onSuccess() else onFail?.invoke()
    }
}
