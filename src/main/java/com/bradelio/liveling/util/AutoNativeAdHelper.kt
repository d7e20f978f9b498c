/*
 * Lifecycle observer whose only override, onStart, just calls the default implementation, so
 * attaching it adds no behaviour.
 */
package com.bradelio.liveling.util

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@SuppressLint("RestrictedApi")
class AutoNativeAdHelper : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }
}
