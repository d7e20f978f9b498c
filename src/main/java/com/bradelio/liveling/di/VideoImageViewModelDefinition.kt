/*
 * Creates a VideoImageViewModel from the Application and the ApiService resolved in the Koin
 * scope. This means apiModule must be loaded alongside viewModelModule, or resolving ApiService
 * fails.
 */
package com.bradelio.liveling.di

import android.app.Application
import api.ApiService
import com.bradelio.liveling.module.gifimages.vm.VideoImageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// 定义一个函数来创建 VideoImageViewModel 实例
internal object VideoImageViewModelDefinition : (Scope, DefinitionParameters) -> VideoImageViewModel {
    /**
     * Definition parameters are unused, and each call builds a new ViewModel.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoImageViewModel {
        return VideoImageViewModel(
            scope.get<Application>(),
            scope.get<ApiService>(),
        )
    }
}
