/*
 * Returns a MainMenuViewModel for Koin, with its one dependency looked up in the scope by the
 * constructor's declared type.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.main.vm.MainMenuViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class MainMenuDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return MainMenuViewModel(
            scope.get(),
        )
    }
}
