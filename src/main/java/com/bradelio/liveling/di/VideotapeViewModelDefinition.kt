/*
 * Creates a VideotapeViewModel from the Application resolved in the Koin scope. Definition
 * parameters are ignored, and each call builds a new instance.
 */
package com.bradelio.liveling.di

import android.app.Application
import com.bradelio.liveling.module.videotape.VideotapeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// 定义一个函数来创建 VideotapeViewModel 实例
internal object VideotapeViewModelDefinition : (Scope, DefinitionParameters) -> VideotapeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideotapeViewModel {
        return VideotapeViewModel(
            scope.get<Application>()
        )
    }
}
