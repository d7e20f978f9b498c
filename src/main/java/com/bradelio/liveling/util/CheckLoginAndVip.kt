/*
 * Runs a caller's action through a headless fragment added to the given activity.
 * requireLoginAndVip refreshes ad data, stores a LoginCheckAction as the shared onLoginSuccess
 * callback, and then attaches the fragment. Once the activity is created, the fragment registers
 * login and VIP result observers on its lifecycle and invokes the stored callback. If the tagged
 * fragment is already present, attach invokes the callback at once instead. The companion keeps
 * one shared instance and one callback, so only the latest request's callback survives, and
 * removeFragment detaches the fragment after a delay.
 */
package com.bradelio.liveling.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        failOnLogin, failOnVip
    }

    fun requireLoginAndVip(
        activity: FragmentActivity,
        onFail: ((failType: CheckLoginAndVipFailType) -> Unit)?,
        onSuccess: () -> Unit
    ) {
        AdUtil.forceUpdateData()
        // This overwrites any earlier request's action, and it must happen before attach, because
        // attach or onActivityCreated invokes whatever is stored at that moment.
        CheckLoginAndVipFragment.onLoginSuccess = LoginCheckAction(
            loginToastMsg = null,
            validInAuditing = true,
            onFail = onFail,
            onSuccess = onSuccess
        )
        CheckLoginAndVipFragment.FragmentHelper.attach(activity)
    }

    class CheckLoginAndVipFragment : Fragment() {
        companion object {
            internal var instance: CheckLoginAndVipFragment? = null
            internal val TAG = FragmentHelper::class.java.simpleName
            /**
             * Defaults to a no-op, so invoking it before any request does nothing.
             */
            internal var onLoginSuccess: () -> Unit = EmptyUnitCallback
        }

        object FragmentHelper {
            fun getInstance(): CheckLoginAndVipFragment {
                // One shared instance is kept across calls; it is set back to null after removal
                // or when it is still attached to another activity.
                return instance ?: CheckLoginAndVipFragment().also { instance = it }
            }

            fun attach(activity: FragmentActivity) {
                val fragment = activity.supportFragmentManager.findFragmentByTag(TAG)
                // If the tagged fragment is already attached, no new one is added, and the stored
                // action is run directly since onActivityCreated is not reached again.
                if (fragment == null) {
                    // A fragment instance that is already added cannot be added a second time, so
                    // dropping the reference makes getInstance build a new one.
                    if (instance?.isAdded == true) instance = null
                    // commitNowAllowingStateLoss runs the transaction synchronously and tolerates
                    // an already saved state, so the fragment is in place before attach returns.
                    activity.supportFragmentManager.beginTransaction().add(getInstance(), TAG)
                        .commitNowAllowingStateLoss()
                } else {
                    onLoginSuccess.invoke()
                }
            }
        }

        /**
         * Lazy, so requireActivity is only called on first use from onActivityCreated, when the
         * fragment has an activity; both observers use that activity's result registry.
         */
        internal val loginObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(
                requireActivity().activityResultRegistry
            )
        }

        internal val vipObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(
                requireActivity().activityResultRegistry
            )
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // The observers are added before the callback runs, so they are already on the
            // lifecycle when the stored action executes.
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            onLoginSuccess.invoke()
        }

        fun removeFragment() {
            // Removal is skipped when there is no shared instance or the activity holds no
            // fragment under the tag.
            if (instance != null && requireActivity().supportFragmentManager.findFragmentByTag(TAG) != null) {
                MainScope().launch {
                    // Removal waits 200 ms on a new MainScope coroutine, and requireActivity is
                    // only called after the wait, so the fragment must still be attached then.
                    delay(200)
                    requireActivity().supportFragmentManager.beginTransaction().remove(
                        this@CheckLoginAndVipFragment
                    ).commitNowAllowingStateLoss()
                    // The reference is cleared only if it still points at this fragment, so a
                    // newer instance created during the delay is kept.
                    if (instance === this@CheckLoginAndVipFragment) instance = null
                }
            }
        }

        object EmptyUnitCallback : () -> Unit {
            override fun invoke() {}
        }
    }
}
