/*
 * Creates an ImageProcessingViewModel for Koin, fetching both constructor dependencies from the
 * scope by type; a missing registration makes get fail.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.base.ImageProcessingViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class ImageProcessingDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return ImageProcessingViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
