/*
 * VIP check run through the singleton CheckLoginAndVipFragment that normally ends by calling
 * onResult with true or false. When a_2.c() is true and validInAuditing is false, it reports true
 * and removes the fragment. Otherwise, if l_2.J(context) is true, it reports success directly. If
 * not, it stores wrapped callbacks on the fragment's vipObserver and launches
 * FragmentAttachActivity with the VIP screen's class name.
 */
package com.bradelio.liveling.util

import android.content.Intent
import com.bradelio.liveling.module.base.FragmentAttachActivity
import app.log.Logger
import com.welsalia.common.l_2
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.a_2
import com.bradelio.liveling.module.main.LoginResultCallback
import com.bradelio.liveling.module.vip.VipBuyActivity

class VipCheckAction(private val validInAuditing: Boolean,//是否使用的在审核时候，可行性检查
                     private val onResult: LoginResultCallback//检查结果的回调的回调
                     ) : Function0<Unit> {
    /**
     * Screen opened inside FragmentAttachActivity for buying VIP.
     */
    private val vipFragmentClazz: Class<out AhzyVipFragment<*, *>> = VipBuyActivity::class.java //vip 购买界面
    override fun invoke() {
        val fragment = CheckLoginAndVip.CheckLoginAndVipFragment.FragmentHelper.getInstance()
        val fragmentClazz = vipFragmentClazz
        // The failure type is dropped, so every failure reaches onResult as false.
        val loginFailCallback = { _: CheckLoginAndVip.CheckLoginAndVipFailType -> onResult(false) }
        val trueResultAction = { onResult(true) }
        when {
            a_2.c() && !validInAuditing -> {
                trueResultAction()
                fragment.removeFragment()
            }
            else -> {
                val observer = fragment.vipObserver
                val context = fragment.requireContext()
                val failCallback = VipFailCallbackLambda(loginFailCallback, fragment)
                val successCallback = VipSuccessCallbackLambda(trueResultAction, fragment)
                if (!l_2.J(context)) {
                    // A non-null observer.p means an earlier request is still pending. This call
                    // then only logs and never calls onResult.
                    if (observer.p != null) {
                        //上一次的支付结果还未返回
                        Logger.d("please wait for the topup result")
                    } else {
                        // Setting p makes any later call take the waiting branch above until p is
                        // cleared.
                        observer.p = successCallback
                        observer.q = failCallback
                        // A null observer.o throws UninitializedPropertyAccessException after p
                        // and q are already set.
                        val launcher = observer.o
                            ?: throw UninitializedPropertyAccessException("lateinit property mGetResultLauncher has not been initialized")
                        val intent = Intent(context, FragmentAttachActivity::class.java)
                        // FragmentAttachActivity receives the screen's class name under
                        // INTENT_FRAGMENT_NAME.
                        intent.putExtra("INTENT_FRAGMENT_NAME", fragmentClazz.name)
                        launcher.launch(intent)
                    }
                } else {
                    // successCallback wraps trueResultAction with the fragment, so this path
                    // reports true without opening the purchase screen.
                    successCallback.invoke()
                }
            }
        }
    }
}
