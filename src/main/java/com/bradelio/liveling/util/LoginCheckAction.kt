/*
 * Login check run through the singleton CheckLoginAndVipFragment. When a_2.c() is true and
 * validInAuditing is false, it calls onSuccess at once and removes the fragment. Otherwise it
 * hands the fragment's loginObserver and context to AhzyLoginActivity.a, with callbacks that pair
 * onFail and onSuccess with the fragment.
 */
package com.bradelio.liveling.util

import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.a_2

class LoginCheckAction(private val loginToastMsg: String?,//登录失败，展示的阻断性弹窗的文字
                       private val validInAuditing: Boolean,//是否使用的在审核时候，可行性检查
                       private val onFail: ((CheckLoginAndVip.CheckLoginAndVipFailType) -> Unit)?,//检查失败的回调
                       private val onSuccess: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        // requireContext in the else branch throws if this fragment is not attached.
        val fragment = CheckLoginAndVip.CheckLoginAndVipFragment.FragmentHelper.getInstance()
        when {
            a_2.c() && !validInAuditing -> {
                onSuccess.invoke()
                // onSuccess runs before the fragment is removed.
                fragment.removeFragment()
            }
            else -> {
                AhzyLoginActivity.a(
                    fragment.loginObserver,
                    fragment.requireContext(),
                    loginToastMsg,
                    LoginFailCallbackLambda(onFail, fragment),
                    LoginSuccessCallbackLambda(onSuccess, fragment)
                )
            }
        }
    }
}
