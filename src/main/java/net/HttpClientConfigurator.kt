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
        // The debug result is not used, so body-level logging is always on.
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        (inject<Application>(Application::class.java).value as IAhzyParamsProvider).isDebug()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(interceptor)
    }

}
