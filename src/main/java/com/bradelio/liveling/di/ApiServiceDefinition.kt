/*
 * Builds the ApiService from a fresh HttpClientConfigurator, which serves as both the Retrofit
 * client's configuration and the source of its baseUrl. Retrofit then supplies an implementation
 * of the ApiService interface.
 */
package com.bradelio.liveling.di

import api.ApiService
import client.RetrofitClients
import net.HttpClientConfigurator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiServiceDefinition : (Scope, DefinitionParameters) -> ApiService {

    /**
     * Scope and parameters are ignored, so nothing else is resolved from Koin here.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): ApiService {
        val httpClientConfigurator = HttpClientConfigurator()
        return RetrofitClients.genRetrofitClient(httpClientConfigurator, httpClientConfigurator.baseUrl).create(
            ApiService::class.java
        )
    }
}
