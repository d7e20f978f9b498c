/*
 * Property delegate that builds a b for the owning Activity or Fragment, passing this helper and
 * an e_2 whose onReward calls the optional onRewardCallback. It then registers the helper as an
 * observer of the owner's lifecycle.
 */
package com.bradelio.liveling.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.reward.b
import com.welsalia.topon.module.reward.e_2
import com.anythink.core.api.ATAdInfo
import kotlin.reflect.KProperty

class LifeCycleRewardAdHelper(
    //带有回调回来的
    val onRewardCallback: (() -> Unit)? = null
) : LifeCycleAdHelper<b>() {
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): b {
        return when (thisRef) {
            is Activity -> {
                b(thisRef, this, object : e_2 {
                    override fun onReward(info: ATAdInfo?) {
                        onRewardCallback?.invoke()
                    }
                })
            }
            is Fragment -> {
                // A Fragment passes its host activity. requireActivity throws if the fragment is
                // not attached, so read the property only after attachment.
                b(thisRef.requireActivity(), this, object : e_2 {
                    override fun onReward(info: ATAdInfo?) {
                        onRewardCallback?.invoke()
                    }
                })
            }
            else -> {
                // Any other LifecycleOwner is rejected here, before an observer is added.
                throw IllegalStateException("attach 必须为Activity或Fragment")
            }
        }.also {
            // Runs after either successful branch, so the observer is added on every read of the
            // property.
            thisRef.lifecycle.addObserver(this)//监听当前宿主的生命周期
        }
    }
}
