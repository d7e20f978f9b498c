/*
 * Base for property delegates on a LifecycleOwner that also observe its lifecycle and expose a
 * page state. Resume sets FOREGROUND and pause sets BACKGROUND, and the state starts as FOREGROUND
 * before any event arrives. Subclasses supply getValue.
 */
package com.bradelio.liveling.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.common.PageState
import kotlin.properties.ReadOnlyProperty
import pagestate.PageStateProvider

abstract class LifeCycleAdHelper<A : Any> : ReadOnlyProperty<LifecycleOwner, A>, DefaultLifecycleObserver, PageStateProvider {
    override var pageState = PageState.FOREGROUND

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        pageState = PageState.FOREGROUND
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pageState = PageState.BACKGROUND
    }
}
