/*
 * Koin factory returning a HomeViewModel whose single constructor argument is fetched from the
 * scope by its declared type.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.main.HomeViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class HomeDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return HomeViewModel(
            scope.get(),
        )
    }
}
