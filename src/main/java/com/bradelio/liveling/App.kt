/*
 * The application entry point, which sets up app-wide services once per process in onCreate: the
 * Koin container, an activity lifecycle callback, the pay plugin and the two crop callbacks. It
 * also answers isDebug from the manifest's debuggable flag for callers that use it as an
 * IAhzyParamsProvider.
 */
package com.bradelio.liveling

import android.app.Application
import android.content.pm.ApplicationInfo
import ad.floatwindow.FloatWindowLifecycle
import com.bradelio.liveling.di.apiModule
import com.bradelio.liveling.di.viewModelModule
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.bradelio.liveling.util.CheckLoginAndVip
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.ActivityLauncher
import cropdata.CropCallbacks
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.searchad.widget.SearchAdWebViewLayout
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.plugin.ITalvatiaWePayPlugin
import com.welsalia.common.plugin.PayPluginRegistry
import app.pay.TalvatiaPayPlugin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import kotlin.jvm.internal.Ref

/**
 * The application: starts Koin with the app's modules and registers the pay plugin; the Application
 * is also the IAhzyParamsProvider that the HTTP client set-up asks.
 */
class App : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        // startKoin can run only once per process, because a second call throws while a global
        // Koin context exists. Every module must therefore be listed here.
        startKoin {
            // this@App is needed because a plain this inside the startKoin lambda refers to the
            // KoinApplication.
            androidContext(this@App)
            // the JSON of the brush settings that paint.PaintConfigCache keeps
            modules(viewModelModule, apiModule, module { single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() } })
        }
        // the search-ad layer under each screen until the main screen has shown once
        registerActivityLifecycleCallbacks(FloatWindowLifecycle(Ref.BooleanRef(), false, SearchAdWebViewLayout(this)))
        // the pay plugin that the maker's VIP page asks for
        PayPluginRegistry.talvatiaWePayPlugin = TalvatiaPayPlugin().apply { configure(ITalvatiaWePayPlugin.PayEnv.PROD) }
        // what the grid cut-out opens for its VIP-only grids: sign-in, then the VIP page
        CropCallbacks.onLoginRequiredAction = { CheckLoginAndVip.requireLoginAndVip(it as FragmentActivity, null) {} }
        // The lambda's argument goes to ActivityLauncher unchanged. The login lambda above casts
        // its own argument to FragmentActivity, so it must be given one.
        CropCallbacks.onVipRequiredAction = { ActivityLauncher(it).startActivity(VipBuyActivity::class.java) }
    }

    /**
     * Kotlin's infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit. It is true
     * for a debuggable build and false otherwise.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
