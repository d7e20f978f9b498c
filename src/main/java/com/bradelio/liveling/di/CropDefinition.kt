/*
 * Builds a CropViewModel for Koin, taking both constructor arguments from the scope by type, so
 * each must be registered there.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.processing.CropViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class CropDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return CropViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
