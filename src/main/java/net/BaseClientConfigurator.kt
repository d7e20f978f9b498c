package net

import okhttp3.OkHttpClient

/** Sets up the OkHttp client of a Retrofit client. */
abstract class BaseClientConfigurator {
    open fun configureClient(builder: OkHttpClient.Builder) {}
}
