/*
 * Delegate that builds an InterstitialAdLoader for an Activity, or for a Fragment's host activity,
 * passing itself as the page state provider. It then registers itself on the owner's lifecycle, so
 * the pageState it hands over follows the owner's resume and pause.
 */
package com.bradelio.liveling.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import kotlin.reflect.KProperty

class LifeCycleInterstitialAdHelper : LifeCycleAdHelper<InterstitialAdLoader>() {
    /**
     * Runs on every read of the delegated property, and each read builds a new loader.
     */
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): InterstitialAdLoader {
        val interstitialAdLoader : InterstitialAdLoader = if (thisRef is Activity) {
            InterstitialAdLoader(thisRef, this)
        } else if (thisRef is Fragment) {
            InterstitialAdLoader(thisRef.requireActivity(), this)
        } else {
            // Any other kind of LifecycleOwner is rejected, before the observer is added.
            throw IllegalStateException("attach 必须为Activity或Fragment")
        }
        thisRef.lifecycle.addObserver(this)
        return interstitialAdLoader
    }
}
