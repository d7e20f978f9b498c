/*
 * Koin factory returning a WebpageConvertViewModel, pulling both constructor dependencies from the
 * scope by type, so each must be registered.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.processing.WebpageConvertViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class WebpageConvertDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return WebpageConvertViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
