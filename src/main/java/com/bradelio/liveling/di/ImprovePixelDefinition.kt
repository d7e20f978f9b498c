/*
 * Koin factory for ImprovePixelViewModel: both constructor arguments come from the scope, matched
 * by their declared types, ignoring the parameters.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.processing.ImprovePixelViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class ImprovePixelDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return ImprovePixelViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
