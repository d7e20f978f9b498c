// Registers the definition the way Koin's inline DSL does, through its published internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bradelio.liveling.di

import api.ApiService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

internal object ApiModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Builds Options with override set to false. Inside this apply, the trailing this passed
        // to BeanDefinition refers to these Options.
        module.makeOptions(false).apply {
            // Declares ApiService in the root scope with no qualifier, built by
            // ApiServiceDefinition. Kind.Single keeps one instance per Koin container, and the
            // empty list binds no extra types.
            BeanDefinition(
                module.rootScope,
                ApiService::class,
                null,
                ApiServiceDefinition,
                Kind.Single,
                emptyList(),
                this,
            ).apply {
                // Here this is the new BeanDefinition, which is added to the module's definition
                // set.
                module.definitions.addDefinition(this)
            }
        }
    }
}
