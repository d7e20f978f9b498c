/*
 * Koin factory creating a PhotoDetailViewModel from a single dependency that the scope resolves by
 * the constructor parameter's type.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.gifimages.vm.PhotoDetailViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class PhotoDetailDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return PhotoDetailViewModel(
            scope.get(),
        )
    }
}
