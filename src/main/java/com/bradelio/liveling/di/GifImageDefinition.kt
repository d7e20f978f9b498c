/*
 * Builds a GifImageViewModel for Koin from one scope-resolved dependency, looked up by its
 * declared type; the parameters holder is not consulted.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.gifimages.vm.GifImageViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class GifImageDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return GifImageViewModel(
            scope.get(),
        )
    }
}
