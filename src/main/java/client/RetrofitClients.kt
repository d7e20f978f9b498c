/*
 * Builds a Retrofit instance with Gson conversion on a fresh OkHttpClient, which the configurator
 * adjusts before it is built. Retrofit rejects a baseUrl whose path does not end in "/" with
 * IllegalArgumentException.
 */
package client

import net.BaseClientConfigurator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClients {
    /** A Retrofit client on [baseUrl] whose OkHttp client the configurator sets up. */
    fun genRetrofitClient(configurator: BaseClientConfigurator, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().also { configurator.configureClient(it) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
