package com.bradelio.liveling.di

import api.ApiService
import client.RetrofitClients
import net.HttpClientConfigurator
import org.koin.core.scope.Scope

internal object ApiServiceDefinition : (Scope, t9.a_2) -> ApiService {

    /**
     * The parameter is ignored, and each call builds a new configurator and Retrofit client from
     * its base URL.
     */
    override fun invoke(scope: Scope, parameter: t9.a_2): ApiService {
        val httpClientConfigurator = HttpClientConfigurator()
        return RetrofitClients.genRetrofitClient(httpClientConfigurator, httpClientConfigurator.baseUrl.value).b(
            ApiService::class.java
        )
    }
}
