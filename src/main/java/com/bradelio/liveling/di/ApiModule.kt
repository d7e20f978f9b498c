package com.bradelio.liveling.di

import api.ApiService
import org.koin.core.definition.Kind

internal object ApiModule : (s9.a_2) -> Unit {

    override fun invoke(module: s9.a_2) {
        // The definition is registered as Kind.Single, so ApiServiceDefinition runs once per
        // container and the service is shared afterwards.
        module.a(false).apply {
            p9.a_2(
                module.a,
                ApiService::class,
                ApiServiceDefinition,
                Kind.Single,
                emptyList(),
                this,
            ).apply {
                // Adds the definition to the module's definition list; without this step it is
                // never resolvable.
                s9.b.a(module.d, this)
            }
        }
    }
}
