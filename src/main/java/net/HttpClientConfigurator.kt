/*
 * Configures the shared OkHttp client for the app API: every request gets the fixed auth headers,
 * and body logging is added only when the application reports a debug build.
 */
package net

import android.app.Application
import app.config.AppConstants
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor
import com.welsalia.common.IAhzyParamsProvider
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent.inject

class HttpClientConfigurator : BaseClientConfigurator() {
    /** The app API's address; the setting liveling.api.url (system property) points it elsewhere. */
    val baseUrl by lazy {
        System.getProperty("liveling.api.url") ?: "https://app-api.example" + "443".let { if (it.isNotEmpty()) ":$it" else "" } + "/"
    }

    override fun configureClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderInterceptor(AppConstants.authHeaders))
        // Body-level logging is added in debug builds only.
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // The Koin-provided Application must implement IAhzyParamsProvider, or this cast throws.
        val isDebug = (inject<Application>(Application::class.java).value as IAhzyParamsProvider).isDebug()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        if (isDebug) builder.addInterceptor(interceptor)
    }

}
