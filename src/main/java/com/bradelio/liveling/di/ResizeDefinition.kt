/*
 * Builds a ResizeViewModel for Koin; its two constructor arguments are each resolved from the
 * scope by declared type.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.processing.ResizeViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class ResizeDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return ResizeViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
